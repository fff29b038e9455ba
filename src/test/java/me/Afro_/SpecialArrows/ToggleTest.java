/*
 * Checks toggling by command and by menu: only one effect may be on at a time, a full effect name
 * toggles like its letter, and each menu click in the script is cancelled.
 */
package me.Afro_.SpecialArrows;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ToggleTest {

	@Test
	void commandTurnsOneEffectOnAndOff() throws Exception {
		assertEquals(Arrays.asList("[Steve] Exploding arrows have been enabled!",
				"[Steve] You can only have one toggled at a time!",
				"[Steve] Exploding arrows have been disabled.",
				"[Steve] Torch arrows have been enabled!"),
				Session.run("join Steve", "Steve /sa x e", "Steve /sa x l", "Steve /sa x explode", "Steve /sa x to"));
	}

	@Test
	void menuClickTogglesAndIsCancelled() throws Exception {
		// Slot 13 is refused because Teleport is already on, and the empty slot 0 still gives a
		// cancelled click.
		assertEquals(Arrays.asList("Steve opens Arrow Effect Toggler", "  slot 1: TNT Explode",
				"  slot 3: GOLD_AXE Lightning", "  slot 5: ENDER_PEARL Teleport", "  slot 7: ROTTEN_FLESH Radiate",
				"  slot 13: TORCH Torch", "[Steve] Teleporting arrows have been enabled!", "click cancelled",
				"[Steve] You can only have one toggled at a time!", "click cancelled", "click cancelled"),
				Session.run("join Steve", "Steve /sa t", "click Steve 5", "click Steve 13", "click Steve 0"));
	}
}
