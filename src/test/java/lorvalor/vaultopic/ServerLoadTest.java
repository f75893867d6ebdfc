/*
 * Loading for Side.SERVER must choose ProxyServer and register only RegisterItems on the event
 * bus, keeping client subscribers out.
 */
package lorvalor.vaultopic;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;

import example.Host;
import lorvalor.vaultopic.proxies.ProxyServer;
import lorvalor.vaultopic.registry.RegisterItems;

class ServerLoadTest {

	@Test
	void loadsOnADedicatedServerWithoutClientSubscribers() throws Exception {
		Host.load(Side.SERVER);
		assertTrue(Vaultopic.proxy instanceof ProxyServer);
		assertEquals(Collections.singletonList(RegisterItems.class), Host.subscribers);
	}
}
