// Stand-in for the Bukkit API: colour codes in chat text.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

	private ChatColor() {
	}

	/**
	 * Turns altColorChar into § wherever it stands before a colour or format code (0-9, a-f, k-o, r).
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// This keeps the case of the code letter, while Bukkit lower-cases it.
		return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
