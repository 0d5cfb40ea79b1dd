// Stand-in for the host's net.minecraftforge.common.ForgeConfigSpec (Minecraft 1.20.1 / Forge 47): only what the mod calls; see README.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> levelComments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> levelComments) {
        this.values = values;
        this.levelComments = levelComments;
    }

    /** Binds the spec to loaded data; entries that are missing or invalid are reset to their defaults and saved. */
    public void setConfig(CommentedConfig config) {
        // Forge's setConfig accepts a null config, and its correction also drops entries the spec
        // does not define. This stub throws on null once it has any value or comment to check, and
        // it leaves unknown entries in place.
        this.config = config;
        boolean changed = false;
        for (Map.Entry<List<String>, String> level : levelComments.entrySet()) {
            changed |= comment(level.getKey(), level.getValue());
        }
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            if (raw == null || !value.validator.test(raw)) {
                config.set(value.path, value.getDefault());
                changed = true;
            }
            changed |= comment(value.path, value.comment);
        }
        if (changed) save();
    }

    public void save() {
        if (config instanceof FileConfig file) file.save();
    }

    private boolean comment(List<String> path, String comment) {
        if (comment == null || comment.equals(config.getComment(path))) return false;
        config.setComment(path, comment);
        return true;
    }

    private static List<String> split(String path) {
        return Arrays.asList(path.split("\\."));
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String... comment) {
            this.comment = String.join("\n", comment);
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(split(path));
            if (comment != null) levelComments.put(List.copyOf(currentPath), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) throw new IllegalArgumentException("Attempted to pop past the root of the config");
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(fullPath(path), defaultValue, Boolean.class::isInstance, takeComment(null)));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            Predicate<Object> inRange = o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max;
            return add(new DoubleValue(fullPath(path), defaultValue, inRange, takeComment("Range: " + min + " ~ " + max)));
        }

        public ForgeConfigSpec build() {
            if (!currentPath.isEmpty()) throw new IllegalArgumentException("Cannot build a config spec with unpopped path " + currentPath);
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values), Map.copyOf(levelComments));
            values.forEach(value -> value.spec = spec);
            return spec;
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(split(path));
            return List.copyOf(full);
        }

        private String takeComment(String extra) {
            String taken = comment == null ? extra : extra == null ? comment : comment + "\n" + extra;
            comment = null;
            return taken;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private final String comment;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
            this.comment = comment;
        }

        /** The stored value once the spec is loaded, the default before. */
        @Override
        public T get() {
            // Forge throws when the spec has not been built yet. This stub returns the default
            // then, just as it does before a config is loaded.
            if (spec == null || spec.config == null) return defaultValue;
            Object raw = spec.config.get(path);
            return raw != null && validator.test(raw) ? convert(raw) : defaultValue;
        }

        public T getDefault() {
            return defaultValue;
        }

        public void set(T value) {
            if (spec == null || spec.config == null) {
                throw new IllegalStateException("Cannot set config value " + path + " before its config is loaded");
            }
            spec.config.set(path, Objects.requireNonNull(value));
        }

        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            return (T) raw;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Boolean defaultValue, Predicate<Object> validator, String comment) {
            super(path, defaultValue, validator, comment);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, Double defaultValue, Predicate<Object> validator, String comment) {
            super(path, defaultValue, validator, comment);
        }

        @Override
        Double convert(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }
}
