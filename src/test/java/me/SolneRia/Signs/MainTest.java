/*
 * JUnit tests that drive the plugin through Server. Each test builds a fresh server over a
 * temporary folder, which enables the plugin. It then fires commands or sign events and checks the
 * messages senders received, sign lines, block types and the size of Main's criou list. Each edit
 * of Signs/config.yml is followed by a reload command or a new Server so that the plugin reads it
 * again.
 */
package me.SolneRia.Signs;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	/**
	 * admin holds only Sign.admin and guest holds no permissions, so most results depend on which
	 * of them acts.
	 */
	Player admin = new Player("A", "Sign.admin"), guest = new Player("G");

	@Before public void load() throws Exception { server = new Server(folder.getRoot()); }

	void edit(String config) throws Exception { Files.write(folder.getRoot().toPath().resolve("Signs/config.yml"), config.getBytes()); }

	@Test public void enable() throws Exception {
		edit("Config: {Server: X}");
		// A second Server enables a fresh plugin over the same folder; getString walks Config,
		// then Server, through the loaded map and gives X.
		assertEquals("X", new Server(folder.getRoot()).plugin.getConfig().getString("Config.Server"));
	}

	@Test public void disable() {
		server.plugin.onDisable();
		// Index 2 is the console's third message, so this depends on how many messages enabling
		// logged first.
		assertTrue(Bukkit.getConsoleSender().messages.get(2).contains("Desabilitando"));
	}

	@Test public void reload() throws Exception {
		edit("Config: {PrefixErro: X, Msg2: '%prefixerro%!'}");
		server.dispatchCommand(Bukkit.getConsoleSender(), "signsreload");
		server.dispatchCommand(guest, "SignsReload");
		// The expected text joins the console's third message with the guest's list, [X!], which
		// shows %prefixerro% in Msg2 replaced by PrefixErro.
		assertEquals("§b[Signs]§aReload Completo![X!]", Bukkit.getConsoleSender().messages.get(2) + guest.messages);
	}

	@Test public void commandSign() throws Exception {
		Sign sign = server.writeSign(admin, "&a", "/&eb", "[signs]").getState();
		assertEquals("§a/§eb§b[CMDS]§5Servidor", sign.getLine(0) + sign.getLine(1) + sign.getLine(2) + sign.getLine(3));
		assertEquals("[§b[Signs] §aPlaca criada!]1", admin.messages + "" + ((Main) server.plugin).criou.size());
		// A sign written by the guest is expected to be broken, so its block turns to AIR.
		assertEquals(Material.AIR, server.writeSign(guest, "", "", "[SG]").getType());
	}

	@Test public void helpSign() throws Exception {
		assertEquals(Material.AIR, server.writeSign(admin, "HSG").getType());
		assertTrue(admin.messages.get(3).contains("[Signs], [Sg], Signs ou sg"));
		assertEquals(Material.AIR, server.writeSign(guest, "helpsign").getType());
	}

	@Test public void rightClick() throws Exception {
		Block sign = server.writeSign(admin, "", "/&eSignsReload", "sg");
		Player user = new Player("U", "Signs.use");
		server.rightClick(guest, sign);
		server.rightClick(user, sign);
		assertEquals("[][§c[Signs] §cSem permissao!]", guest.messages + "" + user.messages);
	}

	@Test public void breakSign() throws Exception {
		Block sign = server.writeSign(admin, "", "", "Signs");
		server.writeSign(admin, "", "", "Signs");
		server.breakBlock(admin, sign);
		// Two signs were created and one was broken, so one entry remains.
		assertEquals(1, ((Main) server.plugin).criou.size());
	}
}
