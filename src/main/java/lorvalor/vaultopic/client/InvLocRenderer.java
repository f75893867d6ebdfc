/*
 * Declares a public class with no fields, methods or behaviour.
 */
package lorvalor.vaultopic.client;

public class InvLocRenderer {
}
