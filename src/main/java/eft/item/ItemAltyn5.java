/*
 * Defines one head armor item, with its own 3D model and a hook that runs while the item is worn,
 * as a mod element. initElements builds an armor material and queues a supplier that constructs
 * the helmet. Once that item is registered as "altyn_5helmet", Forge fills the matching holder
 * field, and registerModels then binds that field to its inventory model. On the client the worn
 * model is a ModelBiped whose field_78116_c slot holds the root part of the nested Modelaltyn. On
 * each armor tick the wearer, stack, block position and world are packed into a map and passed to
 * ProcedureAltyn5HelmetTickEvent.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.procedure.ProcedureAltyn5HelmetTickEvent;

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
public class ItemAltyn5 extends ElementsEftMod.ModElement {
	/**
	 * Each holder is declared final and null, but Forge injects the registered item whose name
	 * matches the annotation. Of the four names, only "altyn_5helmet" is given to an item in this
	 * class.
	 */
	@GameRegistry.ObjectHolder("eft:altyn_5helmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:altyn_5body")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:altyn_5legs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:altyn_5boots")
	public static final Item boots = null;
	public ItemAltyn5(ElementsEftMod instance) {
		super(instance, 137);
	}

	public void initElements() {
		// The arguments are name, texture prefix, durability factor 1, reductions per slot in the
		// order feet, legs, chest, head, enchantability 9, equip sound and toughness 0. A head
		// item reads index 3, so this helmet gives 10 armor points, and its max damage is the head
		// base of 11 times 1, which is 11.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ALTYN_5", "eft:altyn_", 1, new int[]{2, 5, 6, 10}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")),
				0.0f);
		// The lambda is a supplier, so the anonymous ItemArmor below is built only when the
		// element list calls it, and it captures armormaterial from this method. Its translation
		// key and its registry name are both "altyn_5helmet", and the registry name matches the
		// helmet holder above.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {

			// This model is created lazily by getArmorModel and shared by every wearer of this
			// item instance.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
				// The ModelBiped and the Modelaltyn are built on the first call and kept, so the
				// box geometry is built once.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// The root part of a new Modelaltyn takes the biped's field_78116_c slot, so
					// the helmet boxes are drawn in that slot's place. The Modelaltyn object
					// itself is not kept.
					armorModel.field_78116_c = new Modelaltyn().bone2;
				}
				// Copying these three from the
				// wearer on each call keeps the model in step with it.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_184218_aH();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same path is returned for every stack, entity, slot and type, and
				// ItemAltynopen returns it too.
				return "eft:textures/altyntest.png";
			}

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				// The casts truncate toward zero, so a position of 3.9 gives 3 and -0.7 gives 0.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// A new map is built on each tick. Its keys are the names under which the
					// procedure receives its values, and x, y and z go in boxed as Integer.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ProcedureAltyn5HelmetTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("altyn_5helmet").setRegistryName("altyn_5helmet").func_77637_a(null));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 of the item in the helmet holder to the "inventory" variant of the
		// eft:altyn_5helmet model. This relies on registration having filled that holder before
		// this event runs.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:altyn_5helmet", "inventory"));
	}

	/**
	 * bone2 is the root part, and bone and bb_main hang from it, so placing or drawing bone2
	 * carries both of them.
	 */
	public static class Modelaltyn extends ModelBase {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final net.minecraft.client.model.ModelRenderer bb_main;

		public Modelaltyn() {
			// These two fields, both set to 64, are the texture size that box texture offsets such
			// as 23, 52 are laid out against.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			// The root pivot sits at y = 25, and child pivots and box corners are offsets from it.
			bone2.func_78793_a(0.0F, 25.0F, 0.0F);
			bone = new ModelRenderer(this);
			bone2.func_78792_a(bone);
			// The ModelBox arguments are texture u and v, the corner x, y and z, the sizes along
			// x, y and z, inflation 0, and no mirroring. The two boxes below with size 0 on x are
			// flat panels.
			bone.field_78804_l.add(new ModelBox(bone, 23, 52, -4.0F, -8.7473F, -6.9264F, 8, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -4.7473F, -5.8264F, 10, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -11.7473F, -5.8264F, 10, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.5F, -10.7473F, -5.8264F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -10.7473F, -5.8264F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 4.0F, -8.7473F, -6.8264F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -8.7473F, -6.8264F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -5.7473F, -6.8264F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -9.7624F, -6.6528F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -6.0F, -11.7473F, -5.8264F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -11.7473F, -5.8264F, 1, 1, 2, 0.0F, false));
			bone.func_78793_a(0.0F, 3.0F, -2.0F);
			// -0.1745 radians is about -10 degrees (0.1745 × 57.3 ≈ 10). It tilts the bone group
			// about x around its pivot at (0, 3, -2) relative to bone2.
			setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);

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
			// This 10 × 2 × 10 box spans x and z from -5 to 5 and y from -9 to -7, forming the top
			// plate over the side boxes.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -9.0F, -5.0F, 10, 2, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 49, 60, -1.0F, -10.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only bone2 is drawn here; its children bone and bb_main render with it at scale f5.
			bone2.func_78785_a(f5);
		}

		/**
		 * Stores the x, y and z rotations, in radians, on the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entityIn) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entityIn);
			// f3 and f4 arrive in degrees, and dividing by 180/π converts them, so 90 becomes
			// about 1.5708. f3 drives the y rotation and f4 the x rotation on all three parts.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
			this.bone2.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone2.field_78795_f = f4 / (180F / (float) Math.PI);
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
