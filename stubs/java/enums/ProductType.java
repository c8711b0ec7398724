// Stand-in for the Play Billing connector library (not usable here): product kinds.
package enums;

public enum ProductType { INAPP, SUBS }
