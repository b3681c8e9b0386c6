/*
 * Drives the Spawn plugin through console lines fed to the stub server and checks what the stub
 * players and console print. Before each test the config on disk is deleted, standard output is
 * redirected into a buffer, and a fresh server is started, which enables the plugin. The run
 * helper clears that buffer, feeds each line, and returns the printed text.
 */
package fr.garlevia.spawn;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class SpawnTest {

	private final Path config = Path.of("plugins/Spawn/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		// Without this, saveDefaultConfig finds the file from an earlier test and skips the copy,
		// so that test's edits would leak in.
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.start();
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			Bukkit.getServer().console(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesTheBundledConfig() throws Exception {
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
	}

	@Test
	public void setSpawnStoresWhereAnOperatorStands() throws Exception {
		// The second op line replaces Alex's location with 10 70 -5, the point /setspawn must
		// store; Cid joins without op, so Cid's /setspawn prints nothing.
		run("op Alex 0 64 0", "op Alex 10 70 -5", "join Cid 4 5 6");
		assertEquals("Alex §7Enregistrement...\nAlex §aSpawn défini.\n", run("Alex /setspawn"));
		assertEquals("", run("Cid /setspawn"));
		assertEquals(true, Files.readString(config).contains("spawnx: 10.0, spawny: 70.0, spawnz: -5.0"));
	}

	@Test
	public void spawnSendsToTheSpawnPointWithMessageSoundAndNausea() throws Exception {
		run("join Bob 1 2 3");
		assertEquals("Bob teleport world 0.0 64.0 0.0\nBob §aTéléporté au spawn.\nBob sound ENTITY_WITHER_SHOOT 10.0 -10.0\nBob effect CONFUSION 120 4\n", run("Bob /spawn"));
	}

	@Test
	public void reloadLoadsTheConfigEditedOnDisk() throws Exception {
		run("join Bob 1 2 3");
		// Sets x to 42.0 and shortens the reload message to &b, so the reply shows §b and the next
		// /spawn goes to x 42.
		Files.writeString(config, Files.readString(config).replace("spawnx: 0.0", "spawnx: 42.0").replace("&aConfig", "&b"));
		assertEquals("CONSOLE §b rechargée.\n", run("/sreload"));
		assertEquals("Bob teleport world 42.0 64.0 0.0", run("Bob /spawn").split("\n")[0]);
	}

	@Test
	public void onlyAFirstJoinIsSentToTheSpawnPoint() throws Exception {
		assertEquals("Bob teleport world 0.0 64.0 0.0\n", run("join Bob 1 2 3"));
		assertEquals("", run("join Bob 4 5 6"));
	}
}
