// Stand-in for the Bukkit API: a plug-in's command with the executor that handles it.
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String usage) {
		super(usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		// This is null until set, while Bukkit starts with the owning plug-in.
		return executor;
	}
}
