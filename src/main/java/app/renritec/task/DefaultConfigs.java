/*
 * Builds, once at class load, the shared default image configuration that callers read from
 * DEFAULT_CONFIG.
 */
package app.renritec.task;

import app.core.BaseOptions;
import app.core.ConfigOption;
import app.core.ImageConfig;
import app.core.MutableOptions;
import app.core.OptionIds;
import app.core.OptionKey;
import app.core.OptionsFactory;

import app.resolution.RatioStrategy;
import app.resolution.ResolutionSpec;
import app.resolution.SizeStrategy;

public final class DefaultConfigs {
   public static final ImageConfig DEFAULT_CONFIG;

   static {
      RatioStrategy ratio = RatioStrategy.DEFAULT;
      SizeStrategy size = SizeStrategy.DEFAULT;
      ResolutionSpec resolution = new ResolutionSpec(ratio, size);
      FallbackPolicy fallback = FallbackPolicy.DEFAULT;
      ConfigBuilder builder = new ConfigBuilder(2);
      OptionKey modeKey = BaseOptions.MODE;
      Integer mode = 4;
      // Options go into the builder's mutable config and are then passed through
      // OptionsFactory.create to build the ImageConfig.
      MutableOptions options = builder.mutableConfig;
      // Sets mode 4, rotation 0, a resolution selector built from the default ratio and size
      // strategies, priority 0 and the default fallback strategy.
      options.insertOption(modeKey, mode);
      options.insertOption(OptionIds.ROTATION, 0);
      options.insertOption(OptionIds.RESOLUTION_SELECTOR, resolution);
      options.insertOption(ImageConfig.PRIORITY, 0);
      options.insertOption(ConfigOption.STRATEGY, fallback);
      DEFAULT_CONFIG = new ImageConfig(OptionsFactory.create(options));
   }
}
