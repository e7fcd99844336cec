/*
 * Defines a second head armor item, made the same way as ItemAltyn5 but under the "altynopen"
 * names. This helmet gives a lower head reduction, and its front part swings further about x. As
 * in ItemAltyn5, a queued supplier builds the item, Forge fills the helmet holder once
 * "altynopenhelmet" is registered, and registerModels binds that holder to its inventory model.
 * While the item is worn, the client draws it through a ModelBiped that carries Modelaltynopen's
 * root part, and each armor tick passes a dependency map to ProcedureAltynopenHelmetTickEvent.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.procedure.ProcedureAltynopenHelmetTickEvent;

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
public class ItemAltynopen extends ElementsEftMod.ModElement {
	/**
	 * Forge injects the registered item whose name matches each annotation. Only "altynopenhelmet"
	 * is given to an item in this class.
	 */
	@GameRegistry.ObjectHolder("eft:altynopenhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:altynopenbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:altynopenlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:altynopenboots")
	public static final Item boots = null;
	public ItemAltynopen(ElementsEftMod instance) {
		super(instance, 17);
	}

	public void initElements() {
		// The layout matches ItemAltyn5's material, but index 3, the head reduction, is 7, so this
		// helmet gives 7 armor points. Durability factor 1 times the head base of 11 still gives
		// 11 max damage.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ALTYNOPEN", "eft:altynopen_", 1, new int[]{2, 5, 6, 7}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")),
				0.0f);
		// The item is built only when this supplier is called. Its translation key and registry
		// name are both "altynopenhelmet", which the helmet holder's name matches.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {

			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
				// The first call builds the biped and the Modelaltynopen and keeps them, so the
				// geometry is built once.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// The root of a new Modelaltynopen becomes the biped's field_78116_c part, and
					// the rest of that model object is dropped.
					armorModel.field_78116_c = new Modelaltynopen().bone2;
				}
				// These flags are taken from the wearer on each call, because one model serves
				// every wearer.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_184218_aH();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack itemstack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same texture path as ItemAltyn5's is returned for every stack, slot and
				// type.
				return "eft:textures/altyntest.png";
			}

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				// Truncation toward zero turns -0.7 into 0 and 3.9 into 3.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					// A new map is built on every tick, keyed by the names the procedure reads its
					// values under.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ProcedureAltynopenHelmetTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("altynopenhelmet").setRegistryName("altynopenhelmet").func_77637_a(null));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This binding needs the holder to have been filled by registration before the model event
		// runs.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:altynopenhelmet", "inventory"));
	}

	/**
	 * As in Modelaltyn, bone and bb_main hang from the root part bone2.
	 */
	public static class Modelaltynopen extends ModelBase {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final net.minecraft.client.model.ModelRenderer bb_main;

		public Modelaltynopen() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			// Child pivots and box corners are offsets from this root pivot at y = 25.
			bone2.func_78793_a(0.0F, 25.0F, 0.0F);
			bone = new ModelRenderer(this);
			bone2.func_78792_a(bone);
			// These boxes have the same sizes and texture offsets as Modelaltyn's bone boxes, with
			// their y and z corners shifted.
			bone.field_78804_l.add(new ModelBox(bone, 23, 52, -4.0F, -9.7321F, -7.1F, 8, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -5.7321F, -6.0F, 10, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -12.7321F, -6.0F, 10, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.5F, -11.7321F, -6.0F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -11.7321F, -6.0F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 4.0F, -9.7321F, -7.0F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -9.7321F, -7.0F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -6.7321F, -7.0F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -10.7472F, -6.8264F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -6.0F, -12.7321F, -6.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -12.7321F, -6.0F, 1, 1, 2, 0.0F, false));
			// The pivot (0, -1, -11) and -1.0472 radians, about -60 degrees (1.0472 × 57.3 ≈ 60),
			// swing this group much further about x than the -10 degrees in Modelaltyn.
			bone.func_78793_a(0.0F, -1.0F, -11.0F);
			setRotationAngle(bone, -1.0472F, 0.0F, 0.0F);

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, -1.0F, 0.0F);
			bone2.func_78792_a(bb_main);
			// Every bb_main box matches ItemAltyn5's but sits one unit higher; for example, the
			// top plate starts at y -10 instead of -9.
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
			bb_main.field_78804_l.add(new ModelBox(bb_main, 49, 60, -1.0F, -11.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Drawing bone2 also draws its children bone and bb_main at scale f5.
			this.bone2.func_78785_a(f5);
		}

		/**
		 * Stores the three rotations, in radians, on the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entityIn) {
			// Only the base method runs here, so unlike Modelaltyn this method changes no part's
			// angles, and the rotation set on bone in the constructor stays.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entityIn);
		}
	}
}
