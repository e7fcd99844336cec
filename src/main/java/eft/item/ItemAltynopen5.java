/*
 * Registers one head-slot armor item whose worn look is a hand-built box mesh. initElements
 * creates an armor material through Forge's EnumHelper and queues a supplier for the item, which
 * the mod's element list calls later. Forge fills the static holder fields from the registry after
 * registration, so registerModels, which reads helmet, depends on that having happened. When the
 * item is worn, getArmorModel wraps the Modelaltynopen mesh in a ModelBiped, and getArmorTexture
 * points every armor layer at one texture.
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
public class ItemAltynopen5 extends ElementsEftMod.ModElement {
	/**
	 * Forge injects the registered item into this final field by its registry name, and the field
	 * reads null until then.
	 */
	@GameRegistry.ObjectHolder("eft:altynopen_5helmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:altynopen_5body")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:altynopen_5legs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:altynopen_5boots")
	public static final Item boots = null;
	public ItemAltynopen5(ElementsEftMod instance) {
		super(instance, 140);
	}

	public void initElements() {
		// Adds a new ALTYNOPEN_5 material with durability factor 1, reduction values {2, 5, 6, 7}
		// indexed feet, legs, chest, head, enchantability 9, the equip sound looked up by name,
		// and toughness 0. Because the item is a head piece, it uses reduction 7.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ALTYNOPEN_5", "eft:altynopen_", 1, new int[]{2, 5, 6, 7}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")), 0);
		// The lambda delays building the item until the element list invokes it during
		// registration; render index 0 and the HEAD slot are handed to ItemArmor.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			// Held per item instance, so every entity wearing this helmet shares one ModelBiped,
			// and each wearer overwrites its flags before drawing.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// The model is built on the first call and kept. bone2 carries the whole mesh, because bone
				// and bb_main are attached under it.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// The mesh root replaces one ModelBiped part, so the angles ModelBiped writes
					// into that part each frame also turn bone2 and everything under it.
					armorModel.field_78116_c = new Modelaltynopen().bone2;
				}
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Returned for every slot and layer type, so an overlay pass never selects a
				// second texture.
				return "eft:textures/altyntest.png";
			}
		}.func_77655_b("altynopen_5helmet").setRegistryName("altynopen_5helmet")
				.func_77637_a(null));
	}

	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:altynopen_5helmet", "inventory"));
	}

	public static class Modelaltynopen extends ModelBase {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;

		public Modelaltynopen() {
			// Must be set before any renderer or box is created, because each one reads the
			// model's texture size when it is built to compute its UVs on the 64 by 64 sheet.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.bone2 = new ModelRenderer(this);
			// The pivot is at y 25, and bb_main sits at y -1 beneath it, so the shell's boxes are
			// measured from an absolute height of 24.
			this.bone2.func_78793_a(0.0F, 25.0F, 0.0F);
			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(0.0F, -1.0F, -11.0F);
			this.bone2.func_78792_a(this.bone);
			// -1.0472 rad is -60 degrees about x, which swings all of bone's boxes around its
			// pivot at (0, -1, -11) in bone2's frame.
			setRotationAngle(this.bone, -1.0472F, 0.0F, 0.0F);
			this.bone.field_78804_l.add(new ModelBox(this.bone, 23, 52, -4.0F, -9.7321F, -7.1F, 8, 3, 1, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 39, 42, -5.0F, -5.7321F, -6.0F, 10, 2, 1, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 39, 42, -5.0F, -12.7321F, -6.0F, 10, 2, 1, 0.0F, false));
			// Zero width makes this box and the next one flat planes, at x -5.5 and x 5.0
			// respectively.
			this.bone.field_78804_l.add(new ModelBox(this.bone, 39, 42, -5.5F, -11.7321F, -6.0F, 0, 8, 1, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 39, 42, 5.0F, -11.7321F, -6.0F, 0, 8, 1, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 39, 42, 4.0F, -9.7321F, -7.0F, 1, 3, 2, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 39, 42, -5.0F, -9.7321F, -7.0F, 1, 3, 2, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 39, 42, -5.0F, -6.7321F, -7.0F, 10, 1, 2, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 39, 42, -5.0F, -10.7472F, -6.8264F, 10, 1, 2, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 39, 42, -6.0F, -12.7321F, -6.0F, 1, 1, 2, 0.0F, false));
			this.bone.field_78804_l.add(new ModelBox(this.bone, 39, 42, 5.0F, -12.7321F, -6.0F, 1, 1, 2, 0.0F, false));

			this.bb_main = new ModelRenderer(this);
			this.bb_main.func_78793_a(0.0F, -1.0F, 0.0F);
			this.bone2.func_78792_a(this.bb_main);
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, -5.0F, -8.0F, -5.0F, 10, 3, 1, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, -5.0F, -9.0F, 4.0F, 4, 9, 2, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, 1.0F, -9.0F, 4.0F, 4, 9, 2, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, -1.0F, -8.5F, 4.0F, 2, 8, 2, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, -5.0F, -2.0F, -1.0F, 2, 2, 5, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, 4.0F, -2.0F, -1.0F, 1, 2, 5, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, -5.0F, -5.0F, -2.0F, 1, 3, 6, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, 4.0F, -5.0F, -2.0F, 1, 3, 6, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, -5.0F, -8.0F, -4.0F, 1, 3, 8, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, -5.0F, -5.0F, -4.0F, 1, 2, 1, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, 4.0F, -5.0F, -4.0F, 1, 2, 1, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, -5.0F, -5.0F, -3.0F, 1, 1, 1, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, 4.0F, -5.0F, -3.0F, 1, 1, 1, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, 4.0F, -8.0F, -4.0F, 1, 3, 8, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 22, 35, -5.0F, -10.0F, -5.0F, 10, 2, 10, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 49, 60, -1.0F, -11.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws bone2 at scale f5, so a new part must be attached under bone2 in the
			// constructor or it will not be drawn.
			this.bone2.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			// Adds nothing to the inherited behaviour, so no part of this mesh is animated here.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}
}
