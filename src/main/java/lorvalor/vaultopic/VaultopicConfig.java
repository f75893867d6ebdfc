package lorvalor.vaultopic;

import net.minecraftforge.common.config.Config;

@Config(modid = "vaultopic")
public class VaultopicConfig {

	/**
	 * Read through meta. Ranges are blocks of straight-line distance.
	 */
	public static Meta meta = new Meta();

	public static class Meta {
		// Seconds the search results stay shown.
		public int viewtime = 10;
		// Blocks that view_small reaches.
		public int rangeSmall = 8;
		// Blocks that view_big and the vice reach.
		public int rangeBig = 16;
	}
}
