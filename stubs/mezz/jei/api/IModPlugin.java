// Stand-in for JEI.
package mezz.jei.api;

public interface IModPlugin { void register(IModRegistry registry); }
