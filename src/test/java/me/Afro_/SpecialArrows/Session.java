package me.Afro_.SpecialArrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;

class Session {

	// Types the lines into the stand-in server's console, started as the README's start command does
	static List<String> run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Each run's console input is exactly these lines.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			Server.main(new String[0]);
		} finally {
			// Restored even if the server throws.
			System.setOut(out);
		}
		// No output gives a list holding one empty string.
		return Arrays.asList(printed.toString().split("\\R"));
	}
}
