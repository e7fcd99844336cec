/*
 * Registers a helmet item built on a custom armor material and supplies its client-side rendering.
 * initElements queues a supplier that builds the helmet when the element system invokes it. Once
 * built, the helmet draws with one shared biped whose head is replaced by the Modelaltyn geometry
 * and uses a fixed texture. On every armor tick it hands the wearer, stack, block position and
 * world to ProcedureAltynHelmetTickEvent. registerModels binds the inventory model after the
 * registry has filled the helmet holder.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.creativetab.TabArmortab;
import eft.procedure.ProcedureAltynHelmetTickEvent;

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
public class ItemAltyn extends ElementsEftMod.ModElement {
	/**
	 * Forge fills these final fields from the registry by name after registration, so they read
	 * null before then; altynhelmet is the one built in this file, and the tab icon and
	 * registerModels rely on it.
	 */
	@GameRegistry.ObjectHolder("eft:altynhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:altynbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:altynlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:altynboots")
	public static final Item boots = null;
	
	public ItemAltyn(ElementsEftMod instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		// Per-slot values follow the vanilla slot index order of feet, legs, chest, head, so this
		// head-only item gives 10 armor points; its durability is the vanilla head base of 11
		// times the factor 1, which is 11. The sound is looked up by name when initElements runs.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ALTYN", "eft:altyn_", 1, new int[] { 2, 5, 6, 10 }, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")), 0.0F);
		// Only a supplier is queued, so the item, its tab and its names are built when the element
		// system invokes it; TabArmortab.tab must be set by then, and the registry name
		// altynhelmet must match the helmet holder for that field to be filled.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {

			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			@Override
			public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot,
					ModelBiped _default) {
				// The biped and helmet model are built on the first call and kept. Only the head part
				// is replaced; the other parts keep their defaults.
				if (armorModel == null) {
					armorModel = new ModelBiped();

					// the helmet model replaces the biped head
					armorModel.field_78116_c = new Modelaltyn().bone2;
				}
				// The one cached model is shared by every entity wearing this item, so these three
				// fields are refreshed from the current wearer on each call instead of keeping the
				// previous wearer's values.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_184218_aH();
				armorModel.field_78091_s = entityLiving.func_70631_g_();

				return armorModel;
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// The same path is returned for every stack, entity, slot and layer type, so all
				// rendering of this armor uses one texture.
				return "eft:textures/altyntest.png";
			}

			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				// Casting truncates toward zero, so a player at x = -3.7 passes -3 rather than the
				// floor value -4, and the procedure receives these truncated coordinates.
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					ProcedureAltynHelmetTickEvent.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("altynhelmet").setRegistryName("altynhelmet").func_77637_a(TabArmortab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {

		// Runs on the client only; the helmet holder must already be filled here, and metadata 0
		// is bound to the inventory variant of eft:altynhelmet.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:altynhelmet", "inventory"));
	}

	/**
	 * Helmet geometry: bone2 is the root that render draws, and bone and bb_main are attached to
	 * it as children, so they are drawn and moved with it; getArmorModel takes only bone2 from a
	 * new instance.
	 */
	public static class Modelaltyn extends ModelBase {

		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;

		public Modelaltyn() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 25.0F, 0.0F);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 3.0F, -2.0F);
			// -0.1745 radians tilts the front part about 10 degrees around x (0.1745 × 180 / π ≈
			// 10.0).
			setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
			bone2.func_78792_a(bone);
			// Each box takes the texture offset (u, v), then the corner x, y, z, then width,
			// height and depth in model units; this one is 8 by 3 by 1 at texture offset 23, 52.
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

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered directly; its children are drawn through it at scale f5.
			bone2.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// f3 and f4 arrive in degrees and are divided by 180/π to give radians, so 90 becomes
			// about 1.5708; the same pair is written to all three renderers, which replaces the
			// tilt that bone received in the constructor.
			bb_main.field_78796_g = f3 / (180f / (float) Math.PI);
			bb_main.field_78795_f = f4 / (180f / (float) Math.PI);
			bone2.field_78796_g = f3 / (180f / (float) Math.PI);
			bone2.field_78795_f = f4 / (180f / (float) Math.PI);
			bone.field_78796_g = f3 / (180f / (float) Math.PI);
			bone.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
