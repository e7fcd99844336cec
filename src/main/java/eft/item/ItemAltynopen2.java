/*
 * Registers a head-slot armor item under its own added armor material and gives it a custom box
 * model on the client. It has no tick behaviour. initElements adds the material and queues a
 * factory that builds the item later. registerModels binds the inventory model once the registry
 * fills the helmet holder. getArmorModel lazily builds one biped model and puts the root of a
 * Modelaltynopen box tree in its head slot.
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
public class ItemAltynopen2 extends ElementsEftMod.ModElement {
	/**
	 * The registry fills this field after item registration, and registerModels reads it, so that
	 * method depends on registration having finished.
	 */
	@GameRegistry.ObjectHolder("eft:altynopen_2helmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:altynopen_2body")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:altynopen_2legs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:altynopen_2boots")
	public static final Item boots = null;
	public ItemAltynopen2(ElementsEftMod instance) {
		super(instance, 134);
	}

	@Override
	public void initElements() {
		// Durability factor 1 on the head slot's vanilla base of 11 gives 11 durability. The
		// reduction array runs feet, legs, chest, head, so this item provides 7 armor points.
		// Enchantability is 9 and toughness 0. The pickup sound must already be registered under
		// the given name when this line runs.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ALTYNOPEN_2", "eft:altynopen_", 1, new int[]{2, 5, 6, 7}, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")), 0);
		// Only the factory is stored here; the item object is made when the element list is
		// processed.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			
			// Cached per item, so all wearers share this one model instance.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, EntityEquipmentSlot armorSlot, ModelBiped _default) {
				// The model is made on the first call and kept, with the custom root standing in as the head part.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					armorModel.field_78116_c = new Modelaltynopen().bone2;
				}
				// The shared model's pose flags are reset from the current wearer on each call so
				// they do not carry over from the previous entity drawn.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_184218_aH();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				return armorModel;
			}


			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
				// Every slot and layer type gets this single texture path.
				return "eft:textures/altyntest.png";
			}
			
		}.func_77655_b("altynopen_2helmet").setRegistryName("altynopen_2helmet").func_77637_a(null));
	}


	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only binding of metadata 0 to the item's inventory model variant.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("eft:altynopen_2helmet", "inventory"));

	}
	/**
	 * Holds bone2 as the root, with a tilted front part and a main part as children. Drawing the
	 * root draws all three.
	 */
	public static class Modelaltynopen extends ModelBase {
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;

		public Modelaltynopen() {
			// Texture width and height of 64 set the sheet that box texture offsets index into.
			field_78090_t = 64;
			field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 25.0F, 0.0F);


			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -1.0F, -11.0F);
			// A rotation of -1.0472 radians, about -60 degrees, about X tilts this child and all
			// its boxes around its pivot.
			setRotationAngle(bone, -1.0472F, 0.0F, 0.0F);
			bone2.func_78792_a(bone);
			// Each box takes texture (u, v), a corner relative to the pivot, a size in pixels,
			// zero inflation and no mirroring. This one runs x -4 to 4 and is 3 high and 1 deep.
			bone.field_78804_l.add(new ModelBox(bone, 23, 52, -4.0F, -9.7321F, -7.1F, 8, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -5.7321F, -6.0F, 10, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -12.7321F, -6.0F, 10, 2, 1, 0.0F, false));
			// Zero width gives a flat side plane here and in the next box.
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.5F, -11.7321F, -6.0F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -11.7321F, -6.0F, 0, 8, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 4.0F, -9.7321F, -7.0F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -9.7321F, -7.0F, 1, 3, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -6.7321F, -7.0F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -5.0F, -10.7472F, -6.8264F, 10, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, -6.0F, -12.7321F, -6.0F, 1, 1, 2, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 39, 42, 5.0F, -12.7321F, -6.0F, 1, 1, 2, 0.0F, false));

			bb_main = new ModelRenderer(this);
			// The main part sits 1 unit above the root pivot and, as a child, is drawn whenever
			// the root is drawn.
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
			bb_main.field_78804_l.add(new ModelBox(bb_main, 22, 35, -5.0F, -10.0F, -5.0F, 10, 2, 10, 0.0F, false));

			// This box alone takes its texture from offset (49, 60).
			bb_main.field_78804_l.add(new ModelBox(bb_main, 49, 60, -1.0F, -11.0F, 0.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Rendering the root draws the whole tree at scale f5.
			bone2.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}


		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// Only delegates, so the model sets no angles beyond those fixed at construction.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		}

	}
}
