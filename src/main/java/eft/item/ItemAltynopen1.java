/*
 * Registers one head-slot armor item under a newly added armor material and gives it a custom box
 * model on the client. initElements adds the material and queues a factory for the item. Once the
 * registry fills the helmet holder, registerModels binds its inventory model. While the item is
 * worn, each armor tick passes the wearer, stack, world and block coordinates to a procedure.
 * getArmorModel builds a Modelaltynopen once and puts its root in the head slot of a cached biped
 * model.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.procedure.ProcedureAltynopen1HelmetTickEvent;

import java.util.HashMap;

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
public class ItemAltynopen1 extends ElementsEftMod.ModElement {
	/**
	 * The registry fills this field with the item of this name after registration; until then it
	 * is null, so registerModels must run after items are registered.
	 */
	@GameRegistry.ObjectHolder("eft:altynopen_1helmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:altynopen_1body")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:altynopen_1legs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:altynopen_1boots")
	public static final Item boots = null;
	public ItemAltynopen1(ElementsEftMod instance) {
		super(instance, 146);
	}

	@Override
	public void initElements() {
		// Durability factor 1 times the vanilla head base of 11 gives 11 durability. The reduction
		// array is indexed feet, legs, chest, head, so this item gives 7 armor points.
		// Enchantability is 9 and toughness 0. The pickup sound is looked up by name when this
		// runs, so it must already be in the sound registry.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ALTYNOPEN_1", "eft:altynopen_", 1, new int[]{2, 5, 6, 7}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")), 0);
		// A supplier is queued rather than an item, so the anonymous item is only built when the
		// element list is drained.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			// One cache per item instance, so every entity wearing this item shares the same model
			// object.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
				// The biped model is built on the first call and kept, and its head is swapped
				// for the custom bone tree.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					armorModel.field_78116_c = new Modelaltynopen().bone2;
				}
				// Sneak, riding and child flags are copied on every call because the model is
				// shared. Without this, a sneaking wearer drawn after a standing one would be
				// shown in the wrong pose.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_184218_aH();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same texture is returned for every slot and layer type; the arguments are
				// not read.
				return "eft:textures/altyntest.png";
			}

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				// The casts truncate toward zero, so a wearer at x = -3.7 yields -3 rather than
				// the block index -4 that flooring would give.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// A new map is built on every tick, and its key names are the only contract
					// between this item and the procedure that reads them.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ProcedureAltynopen1HelmetTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("altynopen_1helmet").setRegistryName("altynopen_1helmet").func_77637_a(null));
	}


	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 to the inventory variant of the item's model. This runs on the client
		// only.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:altynopen_1helmet", "inventory"));

	}
	/**
	 * Builds a box tree rooted at bone2 with two children, bone and bb_main. Only the root is
	 * rendered directly, and the children are drawn through it.
	 */
	public static class Modelaltynopen extends ModelBase {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;

		public Modelaltynopen() {
			// With a 64 by 64 texture, each box's texture offset is read in pixels of that sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 25.0F, 0.0F);


			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.0F, -11.0F);
			// -1.0472 radians is about -60 degrees, so every box on this bone is tilted about the
			// X axis around its pivot at (0, -1, -11).
			setRotationAngle(bone, -1.0472F, 0.0F, 0.0F);
			// Making it a child of the root means it inherits the root's pivot and angles and is
			// drawn whenever the root is.
			bone2.func_78792_a(bone);
			// Arguments are texture offset (u, v), corner x, y, z relative to the bone pivot, size
			// in pixels, no inflation and no mirroring. For example, this box spans x -4 to 4, is
			// 3 tall and 1 deep.
			bone.field_78804_l.add(new ModelBox(bone, 23, 52, -4.0F, -9.7321F, -7.1F, 8, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -5.7321F, -6.0F, 10, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -12.7321F, -6.0F, 10, 2, 1, 0.0F, false));
			// A width of 0 makes this and the next box flat planes on the left and right sides.
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.5F, -11.7321F, -6.0F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -11.7321F, -6.0F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 4.0F, -9.7321F, -7.0F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -9.7321F, -7.0F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -6.7321F, -7.0F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -10.7472F, -6.8264F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -6.0F, -12.7321F, -6.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -12.7321F, -6.0F, 1, 1, 2, 0.0F, false));

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, -1.0F, 0.0F);
			// Attached to the same root, so it shares the root's position and angles with the
			// tilted bone.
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
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -10.0F, -5.0F, 10, 2, 10, 0.0F, false));

			// Unlike the other bb_main boxes, this one reads from texture offset (49, 60).
			bb_main.field_78804_l.add(new ModelBox(bb_main, 49, 60, -1.0F, -11.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered, and its children follow through the tree. f5 is the scale
			// applied to every box.
			bone2.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}


		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// Adds no pose of its own, so the angles set on the bones at construction stay as they
			// are.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		}

	}
}
