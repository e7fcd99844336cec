/*
 * Registers a second head-slot armor item built the same way as the Maskaopen helmet but with its
 * own material, texture and a simpler model. initElements queues the item factory, Forge fills the
 * helmet holder, registerModels maps it to its inventory model, and getArmorModel puts
 * Modelnaltyn's root part into one cached ModelBiped as the head.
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
public class ItemNAltyn extends ElementsEftMod.ModElement {
	/**
	 * Filled by Forge with the registered item of this name; null until registration has run.
	 */
	@GameRegistry.ObjectHolder("eft:n_altynhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:n_altynbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:n_altynlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:n_altynboots")
	public static final Item boots = null;
	public ItemNAltyn(ElementsEftMod instance) {
		super(instance, 148);
	}

	@Override
	public void initElements() {
		// Head takes index 3 of {2, 5, 6, 6}, giving 6 armor points and 15 × 11 = 165 durability
		// with no toughness. It shares the altynopen_ prefix with the Maskaopen material, but
		// getArmorTexture supplies the image actually used.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("N_ALTYN", "eft:altynopen_", 15, new int[] {2, 5, 6, 6}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")), 0f);
		// The lambda delays building the item until the element list's suppliers are called.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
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
					// The new Modelnaltyn exists only to hand over its root part.
					armorModel.field_78116_c = new ItemNAltyn.Modelnaltyn().bone2;
				}
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				// One instance serves every wearer, so the flags set just above must be refreshed
				// on each call.
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Same texture for every slot; Modelnaltyn's offsets of 22, 35 and 49, 60 index
				// into it.
				return "eft:textures/altyntest.png";
			}
		}.func_77655_b("n_altynhelmet").setRegistryName("n_altynhelmet").func_77637_a(null));
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Depends on the helmet holder being filled before models are registered.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:n_altynhelmet", "inventory"));
	}

	// Helmet model; bone2 is used as the biped head
	public static class Modelnaltyn extends ModelBase {
		private final ModelRenderer bone2;
		private final ModelRenderer bb_main;
		/**
		 * No angled parts here: every box belongs to bb_main under bone2, and all but the last use
		 * texture offset 22, 35.
		 */
		public Modelnaltyn() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			// Root sits at y 25, with bb_main adding -1, so the shell ends up 2 units lower than
			// the Maskaopen one, which uses 27.
			bone2.func_78793_a(0.0F, 25.0F, 0.0F);


			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, -1.0F, 0.0F);
			bone2.func_78792_a(bb_main);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -7.0F, -5.0F, 10, 3, 1, 0.0F, false));
			// Two 4-wide back plates at x -5 and x 1 leave a gap from -1 to 1, which the 2-wide
			// plate on the next line fills.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -8.0F, 4.0F, 4, 9, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 1.0F, -8.0F, 4.0F, 4, 9, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -1.0F, -7.5F, 4.0F, 2, 8, 2, 0.0F, false));
			// The lower side pieces differ in width, 2 on the left and 1 on the right, yet both
			// reach the outer edge at ±5.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -1.0F, -1.0F, 2, 2, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 4.0F, -1.0F, -1.0F, 1, 2, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -4.0F, -2.0F, 1, 3, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 4.0F, -4.0F, -2.0F, 1, 3, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -7.0F, -4.0F, 1, 3, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -4.0F, -4.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 4.0F, -4.0F, -4.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -4.0F, -3.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 4.0F, -4.0F, -3.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 4.0F, -7.0F, -4.0F, 1, 3, 8, 0.0F, false));
			// Top plate 10×2×10 covering the full -5 to 5 square; the next box is a 2×1×1 piece
			// resting on it at y -10.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -9.0F, -5.0F, 10, 2, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 49, 60, -1.0F, -10.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Drawing the root draws bb_main with it; f5 is the scale.
			bone2.func_78785_a(f5);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets the three angle fields, in radians, of one part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
		{
			// Keeps ModelBase's behavior unchanged.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}
}
