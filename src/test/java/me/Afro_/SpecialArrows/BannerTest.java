/*
 * Checks that /sa and its alias /specialarrows send a non-op player the three-line banner, while
 * /sa from the console prints nothing.
 */
package me.Afro_.SpecialArrows;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class BannerTest {

	@Test
	void playersGetTheBannerUnderBothLabelsAndTheConsoleNothing() throws Exception {
		List<String> banner = Arrays.asList("[Steve] ############################",
				"[Steve] SpecialArrows v1.0 by Bowyer_", "[Steve] ############################");
		assertEquals(banner, Session.run("join Steve", "Steve /sa"));
		assertEquals(banner, Session.run("join Steve", "Steve /specialarrows", "/sa"));
	}
}
