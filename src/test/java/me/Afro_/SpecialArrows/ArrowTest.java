/*
 * Each case types a script into the console and checks the printed lines. The checks cover four
 * things: every arrow effect acts at the landing point, a second shot within 120 ticks is refused,
 * radiate poisons nearby entities, and a player without permission or without a toggled effect
 * triggers nothing.
 */
package me.Afro_.SpecialArrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ArrowTest {

	@Test
	void eachEffectActsWhereTheArrowLands() throws Exception {
		// containsAll is used because enable and disable messages fall between the effects, and
		// each wait of at least 120 ticks lets the cooldown pass before the next shot.
		assertTrue(Session.run("join Steve op", "monster 2 64 2", "Steve /sa x e", "shoot Steve 10 64 0", "wait 120",
				"Steve /sa x e", "Steve /sa x l", "shoot Steve 3 64 3", "wait 120", "Steve /sa x l", "Steve /sa x r",
				"shoot Steve 1 64 1", "wait 120", "Steve /sa x r", "Steve /sa x to", "shoot Steve 5 64 5", "wait 240",
				"Steve /sa x to", "Steve /sa x te", "shoot Steve 7 64 7").containsAll(Arrays.asList(
						"explosion of power 5.0 at 10 64 0", "lightning strikes at 3 64 3",
						"monster at 2 64 2 gets POISON for 200 ticks at amplifier 1", "block at 5 64 5: AIR -> TORCH",
						"Steve is teleported to 7 64 7", "[Steve] You have been teleported!")));
	}

	@Test
	void cooldownRefusesShotsFor120Ticks() throws Exception {
		// Worked timing: the first shot starts the cooldown. The immediate second shot and the one
		// 119 ticks later are refused, and the shot one tick after that strikes.
		assertEquals(Arrays.asList("[Steve] Lightning arrows have been enabled!", "lightning strikes at 1 2 3",
				"[Steve] You must wait before using an effect again.",
				"[Steve] You must wait before using an effect again.", "lightning strikes at 1 2 3"),
				Session.run("join Steve op", "Steve /sa x l", "shoot Steve 1 2 3", "shoot Steve 1 2 3", "wait 119",
						"shoot Steve 1 2 3", "wait 1", "shoot Steve 1 2 3"));
	}

	@Test
	void radiateReachesPlayersAndMonstersWithinFiveBlocks() throws Exception {
		// The shot lands at 2 64 0. Steve, at the join spot 0 64 0, and the monster at 4 64 0 are
		// two blocks away; the monster at 20 64 0 is eighteen away and is skipped.
		assertEquals(Arrays.asList("[Steve] Radiate arrows have been enabled!",
				"Steve at 0 64 0 gets POISON for 200 ticks at amplifier 1",
				"monster at 4 64 0 gets POISON for 200 ticks at amplifier 1"),
				Session.run("join Steve op", "monster 4 64 0", "monster 20 64 0", "Steve /sa x r", "shoot Steve 2 64 0"));
	}

	@Test
	void noPermissionOrNoEffectMeansNothing() throws Exception {
		assertEquals(Arrays.asList("[Alex] Exploding arrows have been enabled!"),
				Session.run("join Alex", "join Steve op", "Alex /sa x e", "shoot Alex 4 64 4", "shoot Steve 4 64 4"));
	}
}
