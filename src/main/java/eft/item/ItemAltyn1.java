/*
 * Defines a head-slot armor item, altyn_1helmet, with its own armor material, a 3D helmet model
 * and a per-tick hook. initElements builds the material and queues a supplier that creates the
 * item; once items are registered, Forge fills the helmet holder, which registerModels then maps
 * to an inventory model on the client. Each armor tick while worn, the item passes the player,
 * stack, world and truncated coordinates to ProcedureAltyn1HelmetTickEvent. On the client,
 * getArmorModel attaches the bone2 tree of the nested Modelaltyn to one cached ModelBiped.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.procedure.ProcedureAltyn1HelmetTickEvent;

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

@ElementsEftMod.ModElement.Tag
public class ItemAltyn1 extends ElementsEftMod.ModElement {
	/**
	 * Forge fills each holder by registry name after items are registered, so they read null
	 * before that; initElements below creates only altyn_1helmet.
	 */
	@GameRegistry.ObjectHolder("eft:altyn_1helmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:altyn_1body")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:altyn_1legs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:altyn_1boots")
	public static final Item boots = null;
	public ItemAltyn1(ElementsEftMod instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		// Adds enum constant ALTYN_1 with durability factor 1, protection in feet, legs, chest,
		// head order, enchantability 9 and toughness 0. The helmet therefore gives 10 armor
		// points, and its durability is the head base of 11 times 1, so 11 points. The constant
		// name must not clash with any other added material.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ALTYN_1", "eft:altyn_", 1, new int[]{2, 5, 6, 10}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")), 0.0F);
		// Queued as a supplier, so the anonymous ItemArmor is only built when the element registry
		// calls it.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
				// Built on the first client render call; the field and model classes exist only on
				// the client side.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// Only the helmet part of Modelaltyn is used, mounted as the biped head. The
					// model is built once and kept, and every wearer draws it.
					armorModel.field_78116_c =  new ItemAltyn1.Modelaltyn().bone2;
				}
				// Reset on every call because the one cached model is shared by all wearers, so
				// flags left by the previous entity would otherwise carry over.
				armorModel.field_78117_n = living.func_70093_af(); // moving in sneak mode
				armorModel.field_78093_q = living.func_184218_aH(); // Riding animation
				armorModel.field_78091_s = living.func_70631_g_(); // is Child
				return armorModel;
			}
			// One fixed texture path is returned, so the stack, slot and layer type never change
			// the result.
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				return "eft:textures/altyntest.png";
			}
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				// The (int) cast cuts toward zero instead of flooring: x = -3.7 gives -3, not the
				// block index -4, while 12.9 gives 12.
				int i = (int) entity.field_70165_t;
				int j = (int) entity.field_70163_u;
				int k = (int) entity.field_70161_v;
				// This map is the only way the tick context reaches the procedure, which gets each
				// value under these six key names.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				ProcedureAltyn1HelmetTickEvent.executeProcedure($_dependencies);
			}
		}.func_77655_b("altyn_1helmet").setRegistryName("altyn_1helmet").func_77637_a(null));

	}
	/**
	 * Client only: maps damage value 0 of the injected helmet to the inventory variant of
	 * eft:altyn_1helmet, which needs the holder already filled.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:altyn_1helmet", "inventory"));
	}
	/**
	 * Model textured from a 64 by 64 sheet. bone2 is the root and holds bone and bb_main as
	 * children, so drawing or turning bone2 carries both.
	 */
	public static class Modelaltyn extends ModelBase {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;
		public Modelaltyn() {
			field_78090_t = 64;
			field_78089_u = 64;

			// Root pivot sits 25 units down on Y and holds no boxes; it only groups the children.
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 25.0F, 0.0F);
			

			// Pivot is relative to bone2; the -0.1745 radian tilt, about -10 degrees, leans this
			// group around X.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 3.0F, -2.0F);
			bone2.func_78792_a(bone);
			setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
			// Arguments are texture offset u, v, then box corner x, y, z from the pivot, size in
			// whole units, inflate 0 and no mirroring.
			bone.field_78804_l.add(new ModelBox(bone, 23, 52, -4.0F, -8.7473F, -6.9264F, 8, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -4.7473F, -5.8264F, 10, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -11.7473F, -5.8264F, 10, 2, 1, 0.0F, false));
			// Zero width makes this box a flat plane rather than a solid.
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
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -9.0F, -5.0F, 10, 2, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 49, 60, -1.0F, -10.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}
		/**
		 * Draws only bone2 at scale f5; its children are drawn through it.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			bone2.func_78785_a(f5);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Takes head yaw f3 and pitch f4 in degrees and turns them into radians by dividing by 180
		 * over pi, so f3 = 90 gives about 1.5708. Setting bone's X angle here replaces the -0.1745
		 * tilt from the constructor.
		 */
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
			this.bone2.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone2.field_78795_f = f4 / (180F / (float) Math.PI);
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}

	}

}
