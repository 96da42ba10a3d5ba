// Stand-in for the game's living entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.*;

public class LivingEntity extends Entity {
    private final String uuid = UUID.randomUUID().toString();
    private final Component name;
    private final List<Holder<Attribute>> attributes;

    public LivingEntity(Component name, List<Holder<Attribute>> attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    public Component getDisplayName() {
        return name;
    }

    public String getStringUUID() {
        return uuid;
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        // A fresh instance at the default on each call; the game keeps and returns one per
        // attribute.
        return attributes.contains(attribute) ? new AttributeInstance(attribute, attribute.value().defaultValue()) : null;
    }
}
