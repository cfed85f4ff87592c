/* Stand-in for the Bukkit API: the project only carries a location. */
package org.bukkit;

public class Location {
}
