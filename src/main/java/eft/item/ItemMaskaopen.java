/*
 * Registers a head-slot armor item whose 3D look comes from a hand-built box model rather than the
 * flat armor layers. initElements queues a factory for the item, Forge later fills the static
 * helmet holder with the registered item, and registerModels uses that holder for the inventory
 * model. On the client, getArmorModel places the root part of Modelmaskaopen into one reused
 * ModelBiped as its head.
 */
package eft.item;

import eft.ElementsEftMod;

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
public class ItemMaskaopen extends ElementsEftMod.ModElement {
	/**
	 * Forge injects the registered item with this exact name into the final field after
	 * registration; until then it holds null.
	 */
	@GameRegistry.ObjectHolder("eft:maskaopenhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:maskaopenbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:maskaopenlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:maskaopenboots")
	public static final Item boots = null;
	public ItemMaskaopen(ElementsEftMod instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// Head is index 3 of the reduction array, so the helmet gets 7 armor points and 20 × 11 =
		// 220 durability, with toughness 1.5 and enchantability 9. The altynopen_ texture prefix
		// is not what gets drawn, since getArmorTexture returns a fixed path.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("MASKAOPEN", "eft:altynopen_", 20, new int[] {2, 5, 6, 7}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")), 1.5f);
		// Passing a lambda defers building the item until whatever reads elements.items calls the
		// supplier.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			// Client-only cache; it starts out null so that the first getArmorModel call builds
			// it.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped default1) {
				// The biped and helmet model are built on the first call and kept, and only the head
				// part is swapped. The flags carry the wearer's sneak, riding and child state into
				// the pose.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// A whole Modelmaskaopen is constructed only to take its root part, and the
					// rest of that model object is not kept.
					armorModel.field_78116_c = new ItemMaskaopen.Modelmaskaopen().bone2;
				}
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				// Every wearer gets this same instance, so the three flags are rewritten on each
				// call before it is returned.
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				// One texture for every slot and entity; the texture offsets in Modelmaskaopen
				// point into this image.
				return "eft:textures/maskatest.png";
			}
		}.func_77655_b("maskaopenhelmet").setRegistryName("maskaopenhelmet").func_77637_a(null));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Relies on helmet already having been filled by its holder; only metadata 0 is mapped.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:maskaopenhelmet", "inventory"));
	}

	// Helmet model; bone2 is used as the biped head
	public static class Modelmaskaopen extends ModelBase {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;
		private final ModelRenderer bb_main;
		/**
		 * Builds a tree rooted at bone2. bone, tilted by -0.8727 around x, carries four side parts
		 * and flat boxes for the front piece, while bb_main holds the shell. Every part hangs
		 * below bone2, so drawing bone2 draws the whole helmet.
		 */
		public Modelmaskaopen() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			// Root offset is 27 on y, and bb_main later adds -1 on top of it; the NAltyn model
			// uses 25 instead.
			bone2.func_78793_a(0.0F, 27.0F, 0.0F);


			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, -9.0F);
			setRotationAngle(bone, -0.8727F, 0.0F, 0.0F);
			bone2.func_78792_a(bone);
			// A depth of 0 makes this box and the next one flat sheets, both cut from texture
			// offset 1, 59.
			bone.field_78804_l.add(new ModelBox(bone, 1, 59, -3.0F, -7.0369F, -7.0782F, 6, 2, 0, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 1, 59, -3.0F, -9.0781F, -7.1067F, 6, 1, 0, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 18, 30, -3.0F, -7.0F, -7.0F, 6, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 19, 32, -3.0F, -11.0F, -7.0F, 6, 3, 1, 0.0F, false));

			// bone6 and bone5 get opposite yaw, ±0.7854, and mirrored boxes (x from 3.3432 to
			// 4.3432 versus -4.3432 to -3.3432), so the two strips sit symmetrically on either
			// side.
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 0.0F, 2.0F);
			setRotationAngle(bone6, 0.0F, 0.7854F, 0.0F);
			bone.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 1, 59, 3.3432F, -9.1071F, -8.5018F, 1, 3, 0, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 2.0F);
			setRotationAngle(bone5, 0.0F, -0.7854F, 0.0F);
			bone.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 1, 59, -4.3432F, -9.1071F, -8.5018F, 1, 3, 0, 0.0F, false));

			// bone4 and bone3 repeat that opposite-yaw pairing with 2×8×1 boxes whose offsets are
			// close to mirror images.
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 2.0F);
			setRotationAngle(bone4, 0.0F, -0.7854F, 0.0F);
			bone.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 18, 33, -4.1425F, -11.035F, -8.455F, 2, 8, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 2.0F);
			setRotationAngle(bone3, 0.0F, 0.7854F, 0.0F);
			bone.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 18, 33, 1.9899F, -11.0176F, -8.3832F, 2, 8, 1, 0.0F, false));

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, -1.0F, 0.0F);
			bone2.func_78792_a(bb_main);
			// The 10-wide pieces starting at x -5 span -5 to 5, and the 1-wide pieces at x -5 and
			// x 4 form the left and right walls, each ending on that same outer edge.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 12, 32, -5.0F, -8.0F, -5.0F, 10, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 19, 32, -5.0F, -9.0F, 4.0F, 10, 9, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 20, 36, -5.0F, -5.0F, -2.0F, 1, 3, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 20, 32, 4.0F, -5.0F, -2.0F, 1, 3, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 23, 29, -5.0F, -8.0F, -4.0F, 1, 3, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 18, 30, 4.0F, -8.0F, -4.0F, 1, 3, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 13, 33, -5.0F, -9.0F, -5.0F, 10, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 13, 33, -4.0F, -10.0F, -4.0F, 8, 1, 9, 0.0F, false));
			// Small 2×1×1 box with its own texture offset, centred on x and sitting on top of the
			// 8×1×9 layer at y -10.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 49, 60, -1.0F, -11.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is drawn, and f5 is passed on as the scale.
			bone2.func_78785_a(f5);
		}
		/**
		 * Writes the three angle fields of one part, in radians; the constructor calls it before
		 * attaching each angled part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
		{
			// Adds nothing to ModelBase's behavior.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
