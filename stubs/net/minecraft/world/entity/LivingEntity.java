// Stand-in for the game's living entity: a name, a UUID and the attributes of its type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class LivingEntity extends Entity {
    private final String uuid = UUID.randomUUID().toString();
    private final Component name;
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();

    public LivingEntity(Component name, List<Holder<Attribute>> attributes) {
        this.name = name;
        attributes.forEach(a -> this.attributes.put(a, new AttributeInstance(a, a.value().defaultValue())));
    }

    public Component getDisplayName() {
        return name;
    }

    public String getStringUUID() {
        return uuid;
    }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) {
        return attributes.get(attribute);
    }
}
