// Stand-in for the Bukkit API.
package org.bukkit;

public record Location(World world, double x, double y, double z) {

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
