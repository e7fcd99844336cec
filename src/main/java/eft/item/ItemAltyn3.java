/*
 * Registers a head-slot armor item with its own armor material, a client-side 3D helmet model and
 * a hook that runs on each tick while it is worn. initElements queues a supplier that builds the
 * item, so the item only exists once the mod's item list calls it. Forge then fills the matching
 * ObjectHolder field, and registerModels reads that field for the inventory model, so it depends
 * on that order. On the client, getArmorModel puts the root part of Modelaltyn in place of a
 * cached ModelBiped's head. onArmorTick packs the wearer, stack, truncated position and world into
 * a map for ProcedureAltyn3HelmetTickEvent.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.procedure.ProcedureAltyn3HelmetTickEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsEftMod.ModElement.Tag public class ItemAltyn3 extends ElementsEftMod.ModElement {
	/**
	 * Only the helmet is built in this class. All four holders are looked up by registry name, and
	 * registerModels reads only helmet.
	 */
	@GameRegistry.ObjectHolder("eft:altyn_3helmet") public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:altyn_3body") public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:altyn_3legs") public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:altyn_3boots") public static final Item boots = null;
	public ItemAltyn3(ElementsEftMod instance) {
		super(instance, 135);
	}

	@Override public void initElements() {
		// A durability factor of 1 gives the helmet 11 max damage (11 × 1). The reduction array is
		// indexed by slot with head last, so the helmet gets 10 armor and 0 toughness. The pickup
		// sound is looked up by name.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ALTYN_3", "eft:altyn_", 1, new int[]{2, 5, 6, 10}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")), 0);
		// The lambda is a supplier, so the anonymous ItemArmor is built when the mod's item list
		// invokes it, not here. It captures armormaterial from this method and uses render index
		// 0.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			// The biped and the model are built on the first call and kept. Only the head part
			// is swapped, and the sneak, riding and child flags are copied from the wearer.
			@SideOnly(Side.CLIENT) private ModelBiped armorModel;

			@SideOnly(Side.CLIENT) public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// Only bone2 is kept. Its children bone and bb_main come with it because the
					// Modelaltyn constructor attached them, and the biped poses the whole tree as
					// its head.
					armorModel.field_78116_c = new Modelaltyn().bone2;
				}
				// One biped serves every entity wearing this item, so the flags are rewritten on
				// each call. If they were set only once, a sneaking wearer would leave the model
				// crouched for the next entity drawn.
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			@Override public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same path comes back for any stack, entity, slot or type, overlay passes
				// included.
				return "eft:textures/altyntest.png";
			}

			@Override public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				// The cast truncates toward zero rather than flooring. A posX of -3.7 gives x =
				// -3, where floor would give -4.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				// The map is rebuilt each tick, so nothing carries over between calls. Each value
				// goes in under the key name the procedure receives it by.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// The procedure is called on every armor tick, so any work it does repeats each
				// tick while the helmet is worn.
				ProcedureAltyn3HelmetTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("altyn_3helmet").setRegistryName("altyn_3helmet").func_77637_a(null));
	}

	@SideOnly(Side.CLIENT) @Override public void registerModels(ModelRegistryEvent event) {
		// Meta 0 maps to the "eft:altyn_3helmet" inventory variant. helmet must already be filled
		// by its holder when this runs.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:altyn_3helmet", "inventory"));
	}

	/**
	 * Helmet geometry as a tree of parts with bone2 as the root. bone and bb_main are its
	 * children, so rendering or rotating bone2 carries both.
	 */
	public static class Modelaltyn extends ModelBase {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;

		public Modelaltyn() {
			// Box UVs are mapped against a 64 by 64 pixel texture sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			// The root pivots at y 25, and each child pivot and box offset is measured from its
			// parent's frame.
			bone2.func_78793_a(0.0F, 25.0F, 0.0F);


			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 3.0F, -2.0F);
			// -0.1745 rad is about -10 degrees (0.1745 × 57.2958), a tilt of bone about the X
			// axis.
			setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
			bone2.func_78792_a(bone);
			// Each ModelBox takes texture u and v, then corner x, y, z, then size in pixels along
			// x, y, z, an inflate of 0 and no mirroring.
			bone.field_78804_l.add(new ModelBox(bone, 23, 52, -4.0F, -8.7473F, -6.9264F, 8, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -4.7473F, -5.8264F, 10, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -11.7473F, -5.8264F, 10, 2, 1, 0.0F, false));
			// A size of 0 along x makes this box and the next one flat quads, at x -5.5 and x 5.0.
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.5F, -10.7473F, -5.8264F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -10.7473F, -5.8264F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 4.0F, -8.7473F, -6.8264F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -8.7473F, -6.8264F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -5.7473F, -6.8264F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -9.7624F, -6.6528F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -6.0F, -11.7473F, -5.8264F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -11.7473F, -5.8264F, 1, 1, 2, 0.0F, false));

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, -1.0F, 0.0F);
			bone2.func_78792_a(bb_main);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -7.0F, -5.0F, 10, 3, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -8.0F, 4.0F, 4, 9, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, 1.0F, -8.0F, 4.0F, 4, 9, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -1.0F, -7.5F, 4.0F, 2, 8, 2, 0.0F, false));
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
			// Spans 10 by 2 by 10 pixels, from (-5, -9, -5) to (5, -7, 5) in bb_main's frame.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -9.0F, -5.0F, 10, 2, 10, 0.0F, false));
			// The last box reads a different texture region, starting at u 49, v 60.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 49, 60, -1.0F, -10.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}

		@Override public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Rendering only the root is enough, because bone and bb_main are drawn through it as
			// children.
			bone2.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The three angles are in radians, about the X, Y and Z axes in that order.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958
			// ≈ 1.5708. The same yaw and pitch go to all three parts.
			bb_main.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			bb_main.field_78795_f = headPitch / (180F / (float) Math.PI);
			bone2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			bone2.field_78795_f = headPitch / (180F / (float) Math.PI);
			bone.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			bone.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
