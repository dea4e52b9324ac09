/*
 * Turns signs into clickable command buttons on a Bukkit server. A player with permission writes a
 * marker such as [Signs] or sg on the third line, and onSignChange rewrites that line to an aqua
 * [CMDS] tag and fills the last line from config. onInteract later recognizes that tag and runs
 * the sign's second line as the clicking player's command. Config messages have & turned into §
 * before sending, and SignsReload reloads the config.
 */
package me.SolneRia.Signs;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	/**
	 * Gains one entry per sign created, so a player can appear several times; onBlockBreak removes
	 * a single entry for each tagged sign that player breaks.
	 */
	ArrayList<Player> criou = new ArrayList<>();
	
	private Logger logger = Logger.getLogger("Minecraft");

	public void onEnable(){
		try {
			// Create config.yml from the bundled template on first run
			File file = new File(this.getDataFolder(), "config.yml");
			// saveResource copies the bundled template into the data folder, where it is renamed
			// to config.yml; reloadConfig afterwards makes getConfig read that file.
			if(!file.exists()){
				this.saveResource("config_template.yml", false);
				File file2 = new File(this.getDataFolder(), "config_template.yml");
				file2.renameTo(new File(this.getDataFolder(), "config.yml"));
				}
			this.reloadConfig();
		} catch(Exception e){
			// A failure only logs its message, and enabling continues with listener registration.
			logger.info(e.getMessage());
			}
		getServer().getPluginManager().registerEvents(this, this);
		ConsoleCommandSender s = Bukkit.getConsoleSender();
		s.sendMessage("§a[SimpleSignCommands] §bAtivando o plugin");
		s.sendMessage("§a[SimpleSignCommands] §bAuthor:§5§lPluginAutor");
		}
	
	public void onDisable(){
		ConsoleCommandSender s = Bukkit.getConsoleSender();
		s.sendMessage("§a[SimpleSignCommands] §bDesabilitando plugin");
		s.sendMessage("§a[SimpleSignCommands] §bAuthor:§5§lPluginAutor");
		}
	
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("SignsReload")) {
			if (!sender.hasPermission("Signs.admin")) {
				// Msg2 is the shared no-permission text; its %prefixerro% placeholder takes
				// PrefixErro, both with & converted to § color codes.
				sender.sendMessage(getConfig().getString("Config.Msg2").replaceAll("&", "§").replaceAll("%prefixerro%", getConfig().getString("Config.PrefixErro").replaceAll("&", "§")));
				return true;
				}
			reloadConfig();
			sender.sendMessage("§b[Signs]§aReload Completo!");
			return true;
			}
		// Returning false for any other label makes Bukkit show that command's usage.
		return false;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e){
		if(criou.contains(e.getPlayer())){
			if(e.getBlock().getState() instanceof Sign){
				Sign placa = (Sign) e.getBlock().getState();
				// Compare the line with its color codes stripped
				if(placa.getLine(2).replaceAll("\\§.", "").replaceAll("\\&.", "").equalsIgnoreCase("[CMDS]")){
					criou.remove(e.getPlayer());
					}
				}
			}
		}
	
	@EventHandler
	public void onSignChange(SignChangeEvent e){
		// Index 2 is the sign's third line, and matching ignores case, so "SG" also counts.
		if(e.getLine(2).equalsIgnoreCase("[Signs]") || e.getLine(2).equalsIgnoreCase("Signs") || e.getLine(2).equalsIgnoreCase("[Sg]") || e.getLine(2).equalsIgnoreCase("sg")){
			// Without this permission the sign drops as an item and the player gets the Msg2
			// error.
			if(!e.getPlayer().hasPermission("Sign.admin")){
				e.getBlock().breakNaturally();
				e.getPlayer().sendMessage(getConfig().getString("Config.Msg2").replaceAll("&", "§").replaceAll("%prefixerro%", getConfig().getString("Config.PrefixErro").replaceAll("&", "§")));
			} else {
				e.getPlayer().sendMessage(getConfig().getString("Config.Msg1").replaceAll("&", "§").replaceAll("%prefix%", getConfig().getString("Config.Prefix").replaceAll("&", "§")));
				criou.add(e.getPlayer());
				e.setLine(0, e.getLine(0).replaceAll("&", "§"));
				e.setLine(1, e.getLine(1).replaceAll("&", "§"));
			    // onInteract and onBlockBreak look for this tag; the fourth line always shows the
			    // configured server name and overwrites whatever was typed there.
			    e.setLine(2, ChatColor.AQUA+"[CMDS]");
			    e.setLine(3, getConfig().getString("Config.Server").replaceAll("&", "§"));
				}
			}
		// This check runs after the one above, so one sign can trigger both; the help sign is
		// broken whether or not the player has permission.
		if(e.getLine(0).equalsIgnoreCase("HelpSign") || e.getLine(0).equalsIgnoreCase("HSG")){
			if(!e.getPlayer().hasPermission("Sign.admin")){
				e.getBlock().breakNaturally();
				e.getPlayer().sendMessage(getConfig().getString("Config.Msg2").replaceAll("&", "§").replaceAll("%prefixerro%", getConfig().getString("Config.PrefixErro").replaceAll("&", "§")));
			} else {
				e.getPlayer().sendMessage("§7[CMDS]§b[Signs]§7[CMDS]");
				e.getPlayer().sendMessage("§8Ex: §a[PaintBall] §5Oque voce quiser");
				e.getPlayer().sendMessage("§8Ex: §apb join §5O comando (Sem cor e sem /)");
				e.getPlayer().sendMessage("§8Ex: §a[Signs], [Sg], Signs ou sg §5Obrigatorio (Sem cor)");
				e.getPlayer().sendMessage("§8Ex: §a         §5Deixe em branco Automaticamente vai aparecer o nome do server (Configurado na config.yml)");
				e.getPlayer().sendMessage("§7[CMDS]§b[Signs]§7[CMDS]");
				e.getBlock().breakNaturally();
				}
			}
		}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent ev) {
		if(ev.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Block b = ev.getClickedBlock();
			// Only these two sign materials count; clicks on other blocks are ignored.
			if(b.getType() == Material.SIGN_POST || b.getType() == Material.WALL_SIGN) {
				Sign s = (Sign) b.getState();
				Player p = ev.getPlayer();
				// The command on line 1 is run without slashes and color codes
				if(s.getLine(2).equalsIgnoreCase(ChatColor.AQUA+"[CMDS]".replaceAll("/|§1|§2|§3|§4|§5|§6|§7|§8|§9|§0|§a|§b|§c|§d|§f|§n|§m|§l|§k|§A|§B|§C|§D|§F|§M|§N|§L|§K|§", "")) && p.hasPermission("Signs.use")){
					// Example: "/pb join" or "§apb join" both become "pb join", which is
					// dispatched as if the player had typed it.
					getServer().dispatchCommand(p, s.getLine(1).replaceAll("/|§1|§2|§3|§4|§5|§6|§7|§8|§9|§0|§a|§b|§c|§d|§e|§f|§n|§m|§l|§k|§o|§r|§A|§B|§C|§D|§E|§F|§M|§N|§L|§K|§O|§R|§", ""));
					}
				}
			}
		}

	}
