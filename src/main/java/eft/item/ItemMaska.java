/*
 * Registers a head-slot armor item that is drawn with a custom box mesh, and lists it in
 * TabArmortab.tab. initElements defines the MASKA material and queues a supplier that builds the
 * item when the mod's element list registers items. Forge then fills the static holder fields, and
 * registerModels reads one of them to bind the inventory model. At render time, getArmorModel
 * lazily wraps Modelmaska's root renderer in one cached ModelBiped, and getArmorTexture sends
 * every layer to a single texture.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.creativetab.TabArmortab;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag
public class ItemMaska extends ElementsEftMod.ModElement {
	/**
	 * Forge fills this field from the registry after items are registered; if it is read before
	 * then, it is null.
	 */
	@GameRegistry.ObjectHolder("eft:maskahelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:maskabody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:maskalegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:maskaboots")
	public static final Item boots = null;
	public ItemMaska(ElementsEftMod instance) {
		super(instance, 45);
	}

	public void initElements() {
		// Durability factor 20, reduction values {2, 5, 6, 16} indexed feet, legs, chest, head,
		// enchantability 9, and toughness 2. As a head piece, the item gets reduction 16 and
		// toughness 2.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("MASKA", "eft:altynopen_", 20, new int[]{2, 5, 6, 16}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")), 2);
		// The supplier delays construction until the element list calls it; render index 0 and the
		// HEAD slot go to ItemArmor.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// The model is built on first use and cached in the item, so every wearer shares
				// one ModelBiped and the mesh is never rebuilt.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// bone2 is the mesh root. ModelBiped sets the angles of the part it replaces
					// each frame, and those angles then turn every child under bone2.
					armorModel.field_78116_c = new Modelmaska().bone2;
				}
				// Refreshed on each call because the cached model is shared; without this, values
				// from the previous wearer would carry into this render.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Ignores slot and type, so overlay passes reuse the same file.
				return "eft:textures/maskatest.png";
			}
		}.func_77655_b("maskahelmet").setRegistryName("maskahelmet")
				.func_77637_a(TabArmortab.tab));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Relies on the helmet holder already being filled by registration; metadata 0 maps to the
		// maskahelmet inventory model.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:maskahelmet", "inventory"));
	}

	public static class Modelmaska extends ModelBase {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;
		private final ModelRenderer bb_main;

		public Modelmaska() {
			// Set before the first renderer is created, since renderers and boxes read the texture
			// size when they are built.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.bone2 = new ModelRenderer(this);
			this.bone2.func_78793_a(0.0F, 25.0F, 0.0F);
			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(0.0F, 2.0F, -2.0F);
			this.bone2.func_78792_a(this.bone);
			// -0.1745 rad is about -10 degrees about x, and it tilts the face plate together with
			// the four side pieces attached under bone.
			setRotationAngle(this.bone, -0.1745F, 0.0F, 0.0F);
			// Zero depth makes this box and the next one flat planes on the front of bone.
			this.bone.field_78804_l.add(new ModelBox(this.bone, 2, 60, -3.0F, -5.0369F, -7.0782F, 6, 2, 0, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 2, 60, -3.0F, -7.0781F, -7.1067F, 6, 1, 0, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 5, 8, -3.0F, -5.0F, -7.0F, 6, 4, 1, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 5, 8, -3.0F, -9.0F, -7.0F, 6, 3, 1, 0.0F, false));

			this.bone6 = new ModelRenderer(this);
			this.bone6.func_78793_a(0.0F, 0.0F, 2.0F);
			this.bone.func_78792_a(this.bone6);
			// 0.7854 rad is 45 degrees about y. bone6 and bone3 turn one way while bone5 and bone4
			// turn the other, so, for example, bone6's strip at x 3.3432 to 4.3432 mirrors bone5's
			// at x -4.3432 to -3.3432.
			setRotationAngle(this.bone6, 0.0F, 0.7854F, 0.0F);
			this.bone6.field_78804_l.add(new ModelBox(this.bone6, 2, 60, 3.3432F, -7.1071F, -8.5018F, 1, 3, 0, 0.0F, false));

			this.bone5 = new ModelRenderer(this);
			this.bone5.func_78793_a(0.0F, 0.0F, 2.0F);
			this.bone.func_78792_a(this.bone5);
			setRotationAngle(this.bone5, 0.0F, -0.7854F, 0.0F);
			this.bone5.field_78804_l.add(new ModelBox(this.bone5, 2, 60, -4.3432F, -7.1071F, -8.5018F, 1, 3, 0, 0.0F, false));

			this.bone4 = new ModelRenderer(this);
			this.bone4.func_78793_a(0.0F, 0.0F, 2.0F);
			this.bone.func_78792_a(this.bone4);
			setRotationAngle(this.bone4, 0.0F, -0.7854F, 0.0F);
			this.bone4.field_78804_l.add(new ModelBox(this.bone4, 5, 8, -4.1425F, -9.035F, -8.455F, 2, 8, 1, 0.0F, false));

			this.bone3 = new ModelRenderer(this);
			this.bone3.func_78793_a(0.0F, 0.0F, 2.0F);
			this.bone.func_78792_a(this.bone3);
			setRotationAngle(this.bone3, 0.0F, 0.7854F, 0.0F);
			this.bone3.field_78804_l.add(new ModelBox(this.bone3, 5, 8, 1.9899F, -9.0176F, -8.3832F, 2, 8, 1, 0.0F, false));

			this.bb_main = new ModelRenderer(this);
			this.bb_main.func_78793_a(0.0F, -1.0F, 0.0F);
			this.bone2.func_78792_a(this.bb_main);
			// bb_main sits at y -1 under bone2's pivot at y 25, so the shell's boxes are measured
			// from an absolute height of 24.
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, -5.0F, -6.0F, -5.0F, 10, 2, 1, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, -5.0F, -7.0F, 4.0F, 10, 9, 2, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, -5.0F, 0.0F, -1.0F, 2, 2, 5, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, 4.0F, 0.0F, -1.0F, 1, 2, 5, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, -5.0F, -3.0F, -2.0F, 1, 3, 6, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, 4.0F, -3.0F, -2.0F, 1, 3, 6, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, -5.0F, -6.0F, -4.0F, 1, 3, 8, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, -5.0F, -3.0F, -4.0F, 1, 2, 1, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, 4.0F, -3.0F, -4.0F, 1, 2, 1, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, -5.0F, -3.0F, -3.0F, 1, 1, 1, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, 4.0F, -3.0F, -3.0F, 1, 1, 1, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, 4.0F, -6.0F, -4.0F, 1, 3, 8, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, -5.0F, -7.0F, -5.0F, 10, 1, 10, 0.0F, false));
			// An 8 by 1 by 9 layer sits one unit above the 10 by 1 by 10 layer before it,
			// narrowing the top by one unit on each side in x.
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 8, 33, -4.0F, -8.0F, -4.0F, 8, 1, 9, 0.0F, false));
			// The only box that uses texture offset (58, 62): a 2 by 1 by 1 block on top of the
			// narrowed layer.
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 58, 62, -1.0F, -9.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders only bone2 at scale f5; every other renderer appears only because the
			// constructor attached it beneath bone2.
			this.bone2.func_78785_a(f5);
		}

		/**
		 * Stores the angles in radians; they take effect only when the renderer is drawn.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			// Adds no animation of its own, so the mesh moves only through the ModelBiped part it
			// replaces.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}
}
