/* Stand-in for the game server: enables the plug-in, joins player args[0] granted the other args, passes typed /commands on. */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Starts the class named as main in plugin.yml, then sends each typed line that begins with a
 * slash to onCommand, split on single spaces.
 */
public class Server {

    public static void main(String[] args) throws Exception {
        String main = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"))).getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player(Arrays.copyOfRange(args, 1, args.length));
        System.out.println(args[0] + " joined the game");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.startsWith("/")) {
                String[] words = line.substring(1).split(" ");
                plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
}
