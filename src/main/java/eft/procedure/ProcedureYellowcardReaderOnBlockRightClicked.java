/*
 * Handles a right-click on a card reader block by checking which keycard item the clicking entity
 * holds. The caller passes the entity, coordinates and world in a dependency map, and the method
 * validates them before acting. If the yellow card is held, the block at the position is swapped
 * for BlockKeycardBlockOn, keeping any shared state properties, and the "eft:key_g" sound plays.
 * Any other listed card only plays "eft:key.denied", and any other item does nothing.
 */
package eft.procedure;

import eft.ElementsEftMod;
import eft.block.BlockKeycardBlockOn;
import eft.item.ItemCardkey11sr;
import eft.item.ItemCardkey21ws;
import eft.item.ItemCardkeyBlack;
import eft.item.ItemCardkeyBlue;
import eft.item.ItemCardkeyGreen;
import eft.item.ItemCardkeyRed;
import eft.item.ItemCardkeyViolet;
import eft.item.ItemCardkeyWhite;
import eft.item.ItemCardkeyYellow;

import java.util.Map;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsEftMod.ModElement.Tag
public class ProcedureYellowcardReaderOnBlockRightClicked extends ElementsEftMod.ModElement {
   public ProcedureYellowcardReaderOnBlockRightClicked(ElementsEftMod instance) {
      super(instance, 57);
   }

   /**
    * Dependencies are checked in a fixed order (entity, x, y, z, world), and only the first
    * missing one is reported to stderr. In that case the method returns without touching the
    * world.
    */
   public static void executeProcedure(Map<String, Object> dependencies) {
      if(dependencies.get("entity") == null) {
         System.err.println("Failed to load dependency entity for procedure YellowcardReaderOnBlockRightClicked!");
      } else if(dependencies.get("x") == null) {
         System.err.println("Failed to load dependency x for procedure YellowcardReaderOnBlockRightClicked!");
      } else if(dependencies.get("y") == null) {
         System.err.println("Failed to load dependency y for procedure YellowcardReaderOnBlockRightClicked!");
      } else if(dependencies.get("z") == null) {
         System.err.println("Failed to load dependency z for procedure YellowcardReaderOnBlockRightClicked!");
      } else if(dependencies.get("world") == null) {
         System.err.println("Failed to load dependency world for procedure YellowcardReaderOnBlockRightClicked!");
      } else {
         Entity entity = (Entity)dependencies.get("entity");
         // The (int) casts on Object unbox, so x, y and z must be stored as Integer values; a Long
         // or Double would throw ClassCastException here.
         int x = (int)dependencies.get("x");
         int y = (int)dependencies.get("y");
         int z = (int)dependencies.get("z");
         World world = (World)dependencies.get("world");
         // The held stack is read from living entities only; any other entity falls back to
         // ItemStack.field_190927_a, which matches no card. Items are compared by reference, so
         // stack size and any extra data on the held stack are ignored.
         if((entity instanceof EntityLivingBase?((EntityLivingBase)entity).func_184614_ca():ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyYellow.item, 1).func_77973_b()) {
            BlockPos _bp = new BlockPos(x, y, z);
            // Starts from the new block's default state so that only properties found on the old
            // state below override its defaults.
            IBlockState _bs = BlockKeycardBlockOn.block.func_176223_P();
            // Reads the state currently at the position; its property values are the source for
            // the copy.
            IBlockState _bso = world.func_180495_p(_bp);

            // carry over the matching properties of the old block state
            for(Map.Entry<IProperty<?>, Comparable<?>> entry : _bso.func_177228_b().entrySet()) {
               IProperty _property = entry.getKey();
               // Only properties the new block also declares are applied, so properties that exist
               // only on the reader's old state are skipped rather than set on a block that lacks
               // them.
               if(_bs.func_177227_a().contains(_property)) {
                  _bs = _bs.func_177226_a(_property, (Comparable)entry.getValue());
               }
            }

            // The state is written before the sound plays, so the swap happens even where the
            // sound lookup finds nothing.
            world.func_180501_a(_bp, _bs, 3);
            // The sound is looked up by resource name in the registry at each click and played at
            // the block's integer coordinates.
            world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key_g")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
         }

         // Each card is tested by its own independent if, and the held item is read again each
         // time, so the checks do not depend on one another. Exactly one branch can match because
         // each card is a distinct item.
         if((entity instanceof EntityLivingBase?((EntityLivingBase)entity).func_184614_ca():ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyRed.item, 1).func_77973_b()) {
            world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
         }

         if((entity instanceof EntityLivingBase?((EntityLivingBase)entity).func_184614_ca():ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyWhite.item, 1).func_77973_b()) {
            world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
         }

         if((entity instanceof EntityLivingBase?((EntityLivingBase)entity).func_184614_ca():ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyViolet.item, 1).func_77973_b()) {
            world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
         }

         if((entity instanceof EntityLivingBase?((EntityLivingBase)entity).func_184614_ca():ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyBlue.item, 1).func_77973_b()) {
            world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
         }

         if((entity instanceof EntityLivingBase?((EntityLivingBase)entity).func_184614_ca():ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyGreen.item, 1).func_77973_b()) {
            world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
         }

         if((entity instanceof EntityLivingBase?((EntityLivingBase)entity).func_184614_ca():ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkeyBlack.item, 1).func_77973_b()) {
            world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
         }

         if((entity instanceof EntityLivingBase?((EntityLivingBase)entity).func_184614_ca():ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkey11sr.item, 1).func_77973_b()) {
            world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
         }

         // This is the last card checked; a held item that matches none of the branches, including
         // an empty hand, leaves the world unchanged and plays no sound.
         if((entity instanceof EntityLivingBase?((EntityLivingBase)entity).func_184614_ca():ItemStack.field_190927_a).func_77973_b() == new ItemStack(ItemCardkey21ws.item, 1).func_77973_b()) {
            world.func_184148_a(null, x, y, z, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("eft:key.denied")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
         }

      }
   }
}
