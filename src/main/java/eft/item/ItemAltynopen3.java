/*
 * Defines one head-slot armor item and its 3D model. initElements builds an armor material and
 * queues a supplier that creates the helmet. registerModels maps the registered helmet to its
 * inventory model. The nested model class assembles a bone tree under a single root, and the
 * helmet's biped renders that root as its head.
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
public class ItemAltynopen3 extends ElementsEftMod.ModElement {

	/**
	 * Forge injects the registered items into these final fields by registry name once
	 * registration has run, so they read null before that.
	 */
	@GameRegistry.ObjectHolder("eft:altynopen_3helmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:altynopen_3body")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:altynopen_3legs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:altynopen_3boots")
	public static final Item boots = null;

	public ItemAltynopen3(ElementsEftMod instance) {
		super(instance, 138);

	}

	@Override
	public void initElements() {
		// Vanilla armor materials index the reduction array by slot index, feet first, so the head
		// slot gets 7 points, and durability factor 1 gives the head 11 × 1 = 11 uses.
		// Enchantability is 9 and toughness is 0. The pickup sound is looked up in the sound
		// registry by its name.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ALTYNOPEN_3", "eft:altynopen_", 1,
				new int[]{2, 5, 6, 7}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")),
				0);

		// The item is built inside a supplier, so each call of it makes a new helmet sharing the
		// one material made above. The chain sets the translation key and registry name, and a
		// null creative tab keeps it out of every tab.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			// get armormodel
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// The biped and model are made on the first call and kept; the wearer's flags below
				// are copied on every call.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// Only the head part is swapped for the root bone, which carries both child
					// branches; the other biped parts keep their defaults.
					armorModel.field_78116_c = new Modelaltynopen().bone2;
				}
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			// The path is fixed, so every slot and layer type gets the same image.
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "eft:textures/altyntest.png";
			}

		}.func_77655_b("altynopen_3helmet").setRegistryName("altynopen_3helmet").func_77637_a(null));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Damage value 0 is bound to the inventory variant; this reads the injected helmet field,
		// so registration must have filled it by now.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("eft:altynopen_3helmet", "inventory"));
	}

	/**
	 * Builds the helmet geometry once in the constructor as a tree: bone2 is the root, and bone
	 * and bb_main hang from it, so drawing the root draws all three.
	 */
	public static class Modelaltynopen extends ModelBase {

		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;

		public Modelaltynopen() {
			// The texture is 64×64, and every box's UV patch must fit in it; for example, the
			// 10×2×10 box at u 22 spans 22 + 2×(10+10) = 62 across.
			field_78090_t = 64;
			field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			// The root's pivot is 25 units down; the child pivots below are offsets from it.
			bone2.func_78793_a(0.0F, 25.0F, 0.0F);


			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.0F, -11.0F);
			// The angle is in radians: -1.0472 is about -60 degrees about the X axis, tilting
			// every box on this bone together.
			setRotationAngle(bone, -1.0472F, 0.0F, 0.0F);
			// Attaching bone before adding boxes is fine, because the children list and the cube
			// list are separate.
			bone2.func_78792_a(bone);
			// The ModelBox arguments are texture u and v, the corner x, y, z, the size in x, y, z,
			// the inflation, and the mirror flag.
			bone.field_78804_l.add(new ModelBox(bone, 23, 52, -4.0F, -9.7321F, -7.1F, 8, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -5.7321F, -6.0F, 10, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -12.7321F, -6.0F, 10, 2, 1, 0.0F, false));
			// This and the next box have zero width in x, so each draws as a flat plane.
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.5F, -11.7321F, -6.0F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -11.7321F, -6.0F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 4.0F, -9.7321F, -7.0F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -9.7321F, -7.0F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -6.7321F, -7.0F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -10.7472F, -6.8264F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -6.0F, -12.7321F, -6.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -12.7321F, -6.0F, 1, 1, 2, 0.0F, false));

			// bb_main has no rotation, so its boxes keep their axes and sit one unit above the
			// root's pivot.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, -1.0F, 0.0F);
			bone2.func_78792_a(bb_main);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -8.0F, -5.0F, 10, 3, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -9.0F, 4.0F, 4, 9, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 1.0F, -9.0F, 4.0F, 4, 9, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -1.0F, -8.5F, 4.0F, 2, 8, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -2.0F, -1.0F, 2, 2, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 4.0F, -2.0F, -1.0F, 1, 2, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -5.0F, -2.0F, 1, 3, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 4.0F, -5.0F, -2.0F, 1, 3, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -8.0F, -4.0F, 1, 3, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -5.0F, -4.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 4.0F, -5.0F, -4.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -5.0F, -3.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 4.0F, -5.0F, -3.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 4.0F, -8.0F, -4.0F, 1, 3, 8, 0.0F, false));
			// This box spans x and z from -5 to 5 and y from -10 to -8.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -10.0F, -5.0F, 10, 2, 10, 0.0F, false));
			// This box takes its texture from a separate patch at 49, 60: 2×(1+2) = 6 wide and 1+1
			// = 2 tall, so it reaches 55 by 62.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 49, 60, -1.0F, -11.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// f5 is the scale passed down to the root; children render through it, so a box added
			// to neither branch would not show.
			bone2.func_78785_a(f5);
		}

		/**
		 * Sets all three angles at once, in radians, and replaces any previous values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scaleFactor, Entity entityIn) {
			// Passes the pose through to the base class unchanged.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}

	}


}
