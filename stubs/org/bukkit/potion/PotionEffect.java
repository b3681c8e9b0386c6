// Stand-in for the Bukkit API.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
