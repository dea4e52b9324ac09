/*
 * Scripts one session: building Server enables the plugin, the admin writes, right-clicks and
 * breaks a sign with [Signs] on its third line, then a guest with no permissions and the admin
 * each send SignsReload before the plugin is disabled.
 */
package me.SolneRia.Signs;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

// The start, with the stand-in server of stubs/.
public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("target/plugins"));
		Player admin = new Player("Admin", "Sign.admin", "Signs.admin", "Signs.use");
		Block sign = server.writeSign(admin, "", "/&aSignsReload", "[Signs]");
		server.rightClick(admin, sign);
		server.breakBlock(admin, sign);
		server.dispatchCommand(new Player("Guest"), "SignsReload");
		server.dispatchCommand(admin, "SignsReload");
		server.plugin.onDisable();
	}
}
