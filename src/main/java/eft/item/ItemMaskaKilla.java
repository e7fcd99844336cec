/*
 * Registers a single head-slot armour item that is drawn with a custom mask model when worn and
 * with a model resource in the inventory. initElements creates a new armour material and stores a
 * factory for the helmet. Forge later fills the static holder fields from the registry, and the
 * client-side registerModels reads helmet from them. When the helmet is worn, getArmorModel builds
 * one biped model whose head part is the root of Modelkillamaska, so the mask is drawn in place of
 * the head. The nested model class builds its whole part tree in the constructor and draws it from
 * that root.
 */
package eft.item;

import eft.ElementsEftMod;
import eft.creativetab.TabArmortab;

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

@ElementsEftMod.ModElement.Tag()
public class ItemMaskaKilla extends ElementsEftMod.ModElement
{
	/**
	 * Forge writes the registered item into these final fields by registry name. Only the helmet
	 * is registered in this class, and it is the only holder read here.
	 */
	@GameRegistry.ObjectHolder("eft:maska_killahelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("eft:maska_killabody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("eft:maska_killalegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("eft:maska_killaboots")
	public static final Item boots = null;

	public ItemMaskaKilla(ElementsEftMod instance)
	{
		super(instance, 46);
	}

	@Override
	public void initElements()
	{
		// Forge's addArmorMaterial takes, in order: name, texture prefix, durability factor,
		// reduction per slot, enchantability, equip sound and toughness. The array is indexed
		// feet, legs, chest, head, so this helmet gives 16 armour points and 2 toughness. Its max
		// damage is 20 times the vanilla head base of 11, which is 220.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("MASKA_KILLA", "eft:altynopen_", 20,
				new int[] { 2, 5, 6, 16 }, 9,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:gear_helmet_pickup")),
				2f);
		// The helmet is not created here. The lambda is stored, and it builds a fresh anonymous
		// ItemArmor each time it runs; render index 0 and the head slot are fixed for it.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			// This cache is client-only and is stripped from the server side of the class. There
			// is one model per item instance, shared by every entity that wears it.
			@SideOnly(Side.CLIENT)
			private ModelBiped armorModel;

			@SideOnly(Side.CLIENT)
			public ModelBiped getArmorModel(EntityLivingBase living, ItemStack itemstack, EntityEquipmentSlot armorSlot,
					ModelBiped originalModel)
			{
				// Both models are built on the first call and kept, so the three wearer values
				// below have to be copied each time.
				if (armorModel == null) {
					armorModel = new ModelBiped();
					// The mask replaces the head part of the biped model
					armorModel.field_78116_c = new ItemMaskaKilla.Modelkillamaska().bone2;
				}
				armorModel.field_78117_n = living.func_70093_af();
				armorModel.field_78093_q = living.func_184218_aH();
				armorModel.field_78091_s = living.func_70631_g_();
				return armorModel;
			}

			// Every stack, wearer, slot and layer type gets this same path, so the material's
			// texture prefix is bypassed.
			public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
			{
				return "eft:textures/maskatex.png";
			}
		}.func_77655_b("maska_killahelmet").setRegistryName("maska_killahelmet").func_77637_a(TabArmortab.tab));
	}

	/**
	 * Reads the injected helmet field, so this works only after Forge has filled the holders. Only
	 * metadata 0 is bound to the inventory model.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event)
	{
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("eft:maska_killahelmet", "inventory"));
	}

	/**
	 * Builds the mask as a tree of parts. bb_main and the tilted face part hang off bone2, and the
	 * four side strips hang off the face part, so drawing bone2 draws all of them.
	 */
	public static class Modelkillamaska extends ModelBase
	{
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer bone6;
		private final ModelRenderer bone5;
		private final ModelRenderer bone4;
		private final ModelRenderer bone3;
		private final ModelRenderer bb_main;

		public Modelkillamaska()
		{
			// The texture sheet is 64 by 64; the U and V offsets passed to each box below are read
			// against this size.
			field_78090_t = 64;
			field_78089_u = 64;

			bone2 = new ModelRenderer(this);
			// Root pivot; the positions of every part attached below are relative to it.
			bone2.func_78793_a(0.0F, 25.0F, 0.0F);

			bone = new ModelRenderer(this);
			// The face part is pivoted just in front of the root and pitched by -0.1745 radians,
			// about ten degrees. This tilts its own boxes and all four side strips attached to it.
			bone.func_78793_a(0.0F, 2.0F, -2.0F);
			setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
			bone2.func_78792_a(bone);
			// A box size of zero on one axis makes a flat plane instead of a solid block.
			bone.field_78804_l.add(new ModelBox(bone, 11, 7, -3.5F, -6.3939F, -7.5695F, 7, 2, 0, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 11, 8, -3.4F, -8.3193F, -7.3791F, 7, 1, 0, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 10, 4, -3.5F, -6.4091F, -7.2958F, 7, 4, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 20, 11, -3.0F, -10.4091F, -6.8958F, 6, 3, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 11, 4, -3.7F, -10.4091F, -7.1958F, 7, 3, 0, 0.0F, false));

			bone6 = new ModelRenderer(this);
			// Each side strip pivots at (0, 0, 2) inside the face part and turns 0.7854 radians,
			// about 45 degrees, about the vertical axis. bone6 and bone3 turn one way and bone5
			// and bone4 the other, so each pair mirrors across the middle.
			bone6.func_78793_a(0.0F, 0.0F, 2.0F);
			setRotationAngle(bone6, 0.0F, 0.7854F, 0.0F);
			bone.func_78792_a(bone6);
			bone6.field_78804_l.add(new ModelBox(bone6, 12, 17, 3.2695F, -8.5162F, -8.4282F, 1, 3, 0, 0.0F, false));

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 0.0F, 2.0F);
			setRotationAngle(bone5, 0.0F, -0.7854F, 0.0F);
			bone.func_78792_a(bone5);
			bone5.field_78804_l.add(new ModelBox(bone5, 12, 17, -4.2695F, -8.5162F, -8.4282F, 1, 3, 0, 0.0F, false));

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 2.0F);
			setRotationAngle(bone4, 0.0F, -0.7854F, 0.0F);
			bone.func_78792_a(bone4);
			bone4.field_78804_l.add(new ModelBox(bone4, 24, 10, -3.5738F, -10.4441F, -8.8763F, 2, 8, 1, 0.0F, false));

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 2.0F);
			setRotationAngle(bone3, 0.0F, 0.7854F, 0.0F);
			bone.func_78792_a(bone3);
			bone3.field_78804_l.add(new ModelBox(bone3, 24, 10, 1.492F, -10.4267F, -8.7338F, 2, 8, 1, 0.0F, false));

			bb_main = new ModelRenderer(this);
			// The shell is attached straight to the root with no rotation, so it stays upright
			// while only the face part tilts.
			bb_main.func_78793_a(0.0F, -1.0F, 0.0F);
			bone2.func_78792_a(bb_main);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 20, 11, -5.0F, -7.4F, -5.0F, 10, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 6, 13, -5.0F, -8.4F, 4.0F, 10, 9, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 7, 13, -5.0F, -1.4F, -1.0F, 2, 2, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 20, 11, 4.0F, -1.4F, -1.0F, 1, 2, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 7, 13, -5.0F, -4.4F, -2.0F, 1, 3, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 20, 11, 4.0F, -4.4F, -2.0F, 1, 3, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 7, 13, -5.0F, -7.4F, -4.0F, 1, 3, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 20, 11, 4.0F, -7.4F, -4.0F, 1, 3, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 12, -5.0F, -8.4F, -5.0F, 10, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 1, 12, -4.0F, -9.4F, -4.0F, 8, 1, 9, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 26, 52, -1.0F, -10.4F, 0.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
		{
			// Draws only the root at scale f5; the attached parts are drawn through it, so a part
			// not attached under bone2 would not appear.
			bone2.func_78785_a(f5);
		}

		/**
		 * Writes the three angles, in radians, onto the given part. It is called only from the
		 * constructor, before anything is drawn.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5,
				Entity entity)
		{
			// Adds nothing to what ModelBase does.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		}
	}
}
