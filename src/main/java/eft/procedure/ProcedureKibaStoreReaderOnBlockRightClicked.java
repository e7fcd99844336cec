/*
 * Registers an element with the value 79 whose executeProcedure takes a dependency map and acts on
 * none of its entries.
 */
package eft.procedure;

import eft.ElementsEftMod;

import java.util.Map;

@ElementsEftMod.ModElement.Tag
public class ProcedureKibaStoreReaderOnBlockRightClicked extends ElementsEftMod.ModElement {
	public ProcedureKibaStoreReaderOnBlockRightClicked(ElementsEftMod instance) {
		super(instance, 79);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
