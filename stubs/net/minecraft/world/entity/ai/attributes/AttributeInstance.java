// Stand-in for the game's attribute instance.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public record AttributeInstance(Holder<Attribute> getAttribute, double getBaseValue) {
}
