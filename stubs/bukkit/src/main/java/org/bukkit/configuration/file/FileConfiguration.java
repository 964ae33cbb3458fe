// Stand-in for Bukkit's org.bukkit.configuration.file.FileConfiguration, read and written as YAML
// through snakeyaml. A '.' in a path names a nested section, as in Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
    private final Map<String, Object> root = new LinkedHashMap<>();

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        }
        // A null value is stored and saved as a YAML null, whereas Bukkit removes the key.
        section.put(keys[keys.length - 1], value);
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        // Parent folders are not created here, unlike Bukkit's save.
        Files.writeString(file.toPath(), new Yaml(options).dump(root));
    }

    // Replaces what this object holds with the file's contents.
    public void load(File file) throws IOException {
        Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));
        root.clear();
        if (loaded != null) {
            root.putAll(loaded);
        }
    }
}
