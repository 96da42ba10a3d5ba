// Stand-in for the game's built-in registries.
package net.minecraft.core.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;

public final class BuiltInRegistries {
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>();
    public static final Registry<Attribute> ATTRIBUTE = new Registry<>();

    static {
        // Nine effects and five attributes only, far fewer than the game registers.
        List.of("speed", "slowness", "haste", "strength", "regeneration", "invisibility", "night_vision", "glowing", "absorption")
            .forEach(effect -> MOB_EFFECT.register(effect, new MobEffect()));
        ATTRIBUTE.register("armor", new Attribute(0));
        ATTRIBUTE.register("attack_damage", new Attribute(2));
        ATTRIBUTE.register("flying_speed", new Attribute(0.4));
        ATTRIBUTE.register("max_health", new Attribute(20));
        ATTRIBUTE.register("movement_speed", new Attribute(0.7));
    }
}
