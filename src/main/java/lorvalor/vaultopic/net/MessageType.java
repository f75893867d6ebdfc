/*
 * Names five message kinds: request, deliver, recipe, open vice and grab.
 */
package lorvalor.vaultopic.net;

public enum MessageType {
	REQUEST,
	DELIVER,
	RECIPE,
	OPENVICE,
	GRAB,
}
