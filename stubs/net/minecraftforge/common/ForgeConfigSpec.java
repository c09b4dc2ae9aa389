// Stand-in for Forge's ForgeConfigSpec: values with defaults and comments, kept in a TOML file by night-config.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
	private final ConfigSpec spec = new ConfigSpec();
	private final Map<String, String> comments = new HashMap<>();
	private CommentedFileConfig config;

	public void load(Path file) {
		config = CommentedFileConfig.of(file, TomlFormat.instance());
		config.load();
		spec.correct(config);
		comments.forEach(config::setComment);
		config.save();
	}

	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		private String path = "", comment;

		public Builder push(String name) {
			path += name + ".";
			return this;
		}

		public Builder pop() {
			path = path.replaceAll("[^.]*\\.$", "");
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public ForgeConfigSpec build() { return spec; }

		public BooleanValue define(String name, boolean defaultValue) {
			spec.spec.define(path + name, defaultValue);
			spec.comments.put(path + name, comment);
			comment = null;
			return new BooleanValue(spec, path + name);
		}
	}

	/**
	 * Reads the loaded config each call; Forge caches values until reload.
	 */
	public record BooleanValue(ForgeConfigSpec spec, String path) { public Boolean get() { return spec.config.get(path); } }
}
