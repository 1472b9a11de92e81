/*
 * Lists three requirement kinds: using, crafting and attacking.
 */
package top.alex3236.cypress.network;

public enum RequirementType {
    USE, CRAFT, ATTACK
}
