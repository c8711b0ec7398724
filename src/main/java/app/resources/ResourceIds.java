/*
 * Holds two kinds of static data and no logic: int constants whose values run from 0 to 71, and
 * int arrays of large integer identifiers. Each ID_ field is a compile-time constant, so javac
 * copies its value into every class that reads it, and reading one does not trigger initialization
 * of this class. Each ARRAY_ field is built once, in declaration order, when the class first
 * initializes, and every reader then shares that same array object. The final modifier fixes only
 * the array reference, so a write to any element is seen by every later reader. Used as a
 * position, a constant fits an array only while it stays below that array's length.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indexes of attributes within them.
 */
public final class ResourceIds {
  /**
   * Constants are ordered by name, not by value, and values repeat freely. ID_A3, ID_E5, ID_E6,
   * ID_G6 and others all equal 0, so a value cannot be mapped back to a single name. Because each
   * is a compile-time constant, changing a value here does not reach already compiled callers
   * until they are rebuilt; the old number stays in their bytecode.
   */
  public static final int ID_A0 = 6;
  public static final int ID_A2 = 5;
  public static final int ID_A3 = 0;
  public static final int ID_A4 = 5;
  public static final int ID_A5 = 7;
  public static final int ID_A6 = 10;
  /**
   * The names ending in 7 hold the largest values: ID_Z7 is 0, ID_a7 through ID_z7 run from 20 to
   * 45, and ID_A7 onward continues from 46. An index of 46 needs an array of at least 47 entries.
   * Only six arrays below are that long: ARRAY_E, ARRAY_w1, ARRAY_x1, ARRAY_z1, ARRAY_e2 and
   * ARRAY_F6.
   */
  public static final int ID_A7 = 46;
  public static final int ID_B0 = 7;
  public static final int ID_B2 = 6;
  public static final int ID_B3 = 1;
  public static final int ID_B4 = 6;
  public static final int ID_B5 = 8;
  public static final int ID_B6 = 12;
  public static final int ID_B7 = 47;
  public static final int ID_C0 = 8;
  public static final int ID_C2 = 7;
  public static final int ID_C3 = 2;
  public static final int ID_C4 = 7;
  public static final int ID_C5 = 9;
  public static final int ID_C6 = 14;
  public static final int ID_C7 = 48;
  public static final int ID_D0 = 9;
  public static final int ID_D2 = 8;
  public static final int ID_D3 = 3;
  public static final int ID_D4 = 8;
  public static final int ID_D7 = 49;
  public static final int ID_E0 = 10;
  public static final int ID_E2 = 9;
  public static final int ID_E3 = 4;
  public static final int ID_E4 = 9;
  /**
   * ID_E5 and ID_E6 share the value 0 with ID_A3, and ID_F5 at 1 matches ID_B3. Equal values under
   * different names are still independent positions, each tied to whatever array it is used with.
   * Renumbering one of them must not be copied to the others just because their numbers match.
   */
  public static final int ID_E5 = 0;
  public static final int ID_E6 = 0;
  public static final int ID_E7 = 50;
  public static final int ID_F0 = 11;
  public static final int ID_F2 = 10;
  public static final int ID_F3 = 6;
  public static final int ID_F4 = 10;
  public static final int ID_F5 = 1;
  public static final int ID_F7 = 51;
  public static final int ID_G0 = 12;
  public static final int ID_G2 = 11;
  public static final int ID_G3 = 7;
  public static final int ID_G4 = 11;
  public static final int ID_G5 = 2;
  public static final int ID_G6 = 0;
  public static final int ID_G7 = 52;
  /**
   * Names with no trailing digit form short runs of small values: ID_H through ID_O run from 1 to
   * 8, ID_S through ID_Z from 0 to 7, and ID_l through ID_t from 0 to 8. They therefore fit even
   * short arrays. ID_Z at 7 still needs at least eight entries, which ARRAY_k has with nine and
   * ARRAY_C lacks with seven.
   */
  public static final int ID_H = 1;
  public static final int ID_H0 = 13;
  public static final int ID_H1 = 0;
  public static final int ID_H2 = 12;
  public static final int ID_H3 = 8;
  public static final int ID_H4 = 12;
  public static final int ID_H5 = 3;
  public static final int ID_H6 = 1;
  public static final int ID_H7 = 53;
  public static final int ID_I = 2;
  public static final int ID_I0 = 14;
  public static final int ID_I1 = 1;
  public static final int ID_I2 = 13;
  public static final int ID_I3 = 9;
  public static final int ID_I4 = 13;
  public static final int ID_I5 = 4;
  public static final int ID_I6 = 2;
  public static final int ID_I7 = 54;
  public static final int ID_J = 3;
  public static final int ID_J0 = 15;
  public static final int ID_J2 = 14;
  public static final int ID_J3 = 10;
  public static final int ID_J4 = 14;
  public static final int ID_J5 = 5;
  public static final int ID_J6 = 3;
  public static final int ID_J7 = 55;
  public static final int ID_K = 4;
  public static final int ID_K0 = 16;
  public static final int ID_K2 = 15;
  public static final int ID_K4 = 15;
  public static final int ID_K5 = 6;
  public static final int ID_K6 = 4;
  public static final int ID_K7 = 56;
  public static final int ID_L = 5;
  public static final int ID_L0 = 17;
  public static final int ID_L1 = 0;
  public static final int ID_L2 = 16;
  public static final int ID_L4 = 16;
  public static final int ID_L5 = 9;
  public static final int ID_L6 = 5;
  public static final int ID_L7 = 57;
  public static final int ID_M = 6;
  public static final int ID_M0 = 18;
  public static final int ID_M2 = 19;
  public static final int ID_M4 = 17;
  public static final int ID_M5 = 10;
  public static final int ID_M6 = 6;
  public static final int ID_M7 = 58;
  public static final int ID_N = 7;
  public static final int ID_N0 = 19;
  public static final int ID_N2 = 20;
  public static final int ID_N3 = 0;
  public static final int ID_N4 = 18;
  public static final int ID_N6 = 7;
  public static final int ID_N7 = 59;
  public static final int ID_O = 8;
  public static final int ID_O0 = 20;
  public static final int ID_O2 = 21;
  public static final int ID_O3 = 1;
  public static final int ID_O4 = 19;
  public static final int ID_O5 = 2;
  public static final int ID_O6 = 8;
  /**
   * After ID_N7 at 59 the sequence resumes at 62, and no constant here holds 60 or 61. Values are
   * therefore not a dense numbering, and the next free number cannot be found by counting names.
   * ID_X7 at 71 is the largest value in the class. It is the last valid index of ARRAY_F6, which
   * has 72 entries, and it also lies within ARRAY_E, ARRAY_w1, ARRAY_x1, ARRAY_z1 and ARRAY_e2.
   */
  public static final int ID_O7 = 62;
  public static final int ID_P0 = 21;
  public static final int ID_P4 = 20;
  public static final int ID_P5 = 3;
  public static final int ID_P6 = 9;
  public static final int ID_P7 = 63;
  public static final int ID_Q0 = 22;
  public static final int ID_Q1 = 0;
  public static final int ID_Q2 = 0;
  public static final int ID_Q3 = 0;
  public static final int ID_Q4 = 21;
  public static final int ID_Q5 = 4;
  public static final int ID_Q6 = 10;
  public static final int ID_Q7 = 64;
  public static final int ID_R0 = 23;
  public static final int ID_R1 = 1;
  public static final int ID_R2 = 1;
  public static final int ID_R3 = 1;
  public static final int ID_R4 = 22;
  public static final int ID_R5 = 5;
  public static final int ID_R6 = 11;
  public static final int ID_R7 = 65;
  public static final int ID_S = 0;
  public static final int ID_S0 = 24;
  public static final int ID_S1 = 2;
  public static final int ID_S2 = 2;
  public static final int ID_S4 = 23;
  public static final int ID_S5 = 6;
  public static final int ID_S6 = 12;
  public static final int ID_S7 = 66;
  public static final int ID_T = 1;
  public static final int ID_T0 = 25;
  public static final int ID_T2 = 3;
  public static final int ID_T4 = 24;
  public static final int ID_T6 = 13;
  public static final int ID_T7 = 67;
  public static final int ID_U = 2;
  public static final int ID_U0 = 26;
  public static final int ID_U3 = 0;
  public static final int ID_U4 = 25;
  public static final int ID_U6 = 14;
  public static final int ID_U7 = 68;
  public static final int ID_V = 3;
  public static final int ID_V0 = 27;
  public static final int ID_V2 = 1;
  public static final int ID_V3 = 1;
  public static final int ID_V4 = 26;
  public static final int ID_V6 = 15;
  public static final int ID_V7 = 69;
  public static final int ID_W = 4;
  public static final int ID_W0 = 28;
  public static final int ID_W2 = 2;
  public static final int ID_W3 = 2;
  public static final int ID_W4 = 27;
  public static final int ID_W5 = 0;
  public static final int ID_W6 = 16;
  public static final int ID_W7 = 70;
  public static final int ID_X = 5;
  public static final int ID_X0 = 29;
  public static final int ID_X2 = 3;
  public static final int ID_X4 = 30;
  public static final int ID_X5 = 1;
  public static final int ID_X6 = 17;
  public static final int ID_X7 = 71;
  public static final int ID_Y = 6;
  public static final int ID_Y0 = 30;
  public static final int ID_Y2 = 4;
  public static final int ID_Y3 = 0;
  public static final int ID_Y4 = 31;
  public static final int ID_Y5 = 2;
  public static final int ID_Y6 = 18;
  public static final int ID_Z = 7;
  public static final int ID_Z0 = 31;
  public static final int ID_Z2 = 6;
  public static final int ID_Z3 = 1;
  public static final int ID_Z4 = 32;
  public static final int ID_Z5 = 3;
  public static final int ID_Z6 = 19;
  /**
   * ID_Z7 is 0, the first position of any non-empty array. ARRAY_d and ARRAY_z have no entries, so
   * even index 0 throws ArrayIndexOutOfBoundsException there.
   */
  public static final int ID_Z7 = 0;
  public static final int ID_a0 = 8;
  public static final int ID_a1 = 32;
  public static final int ID_a3 = 7;
  public static final int ID_a4 = 2;
  public static final int ID_a5 = 33;
  public static final int ID_a6 = 4;
  public static final int ID_a7 = 20;
  public static final int ID_a8 = 1;
  public static final int ID_b0 = 9;
  public static final int ID_b1 = 33;
  public static final int ID_b3 = 8;
  public static final int ID_b5 = 34;
  public static final int ID_b6 = 5;
  public static final int ID_b7 = 21;
  public static final int ID_b8 = 2;
  public static final int ID_c0 = 10;
  public static final int ID_c1 = 34;
  public static final int ID_c3 = 9;
  public static final int ID_c6 = 6;
  public static final int ID_c7 = 22;
  public static final int ID_d0 = 11;
  public static final int ID_d1 = 35;
  public static final int ID_d4 = 0;
  public static final int ID_d6 = 7;
  public static final int ID_d7 = 23;
  public static final int ID_e0 = 12;
  public static final int ID_e1 = 36;
  public static final int ID_e3 = 0;
  public static final int ID_e4 = 1;
  public static final int ID_e6 = 8;
  public static final int ID_e7 = 24;
  public static final int ID_f0 = 13;
  public static final int ID_f1 = 37;
  public static final int ID_f3 = 1;
  public static final int ID_f4 = 2;
  public static final int ID_f6 = 9;
  public static final int ID_f7 = 25;
  public static final int ID_g0 = 14;
  public static final int ID_g1 = 39;
  public static final int ID_g3 = 2;
  public static final int ID_g4 = 3;
  public static final int ID_g7 = 26;
  public static final int ID_h0 = 15;
  public static final int ID_h1 = 40;
  public static final int ID_h3 = 3;
  public static final int ID_h4 = 4;
  public static final int ID_h7 = 27;
  public static final int ID_i0 = 16;
  public static final int ID_i1 = 41;
  public static final int ID_i2 = 0;
  public static final int ID_i3 = 4;
  public static final int ID_i5 = 0;
  public static final int ID_i7 = 28;
  public static final int ID_j0 = 17;
  public static final int ID_j2 = 1;
  public static final int ID_j3 = 5;
  public static final int ID_j7 = 29;
  public static final int ID_k0 = 18;
  public static final int ID_k3 = 6;
  public static final int ID_k7 = 30;
  /**
   * ID_l, ID_m and ID_n at 0, 1 and 2 are the only constants in this run that fit a three-entry
   * array such as ARRAY_k8. ID_o at 3 already reads past its end.
   */
  public static final int ID_l = 0;
  public static final int ID_l0 = 19;
  public static final int ID_l3 = 7;
  public static final int ID_l7 = 31;
  public static final int ID_m = 1;
  public static final int ID_m0 = 20;
  public static final int ID_m1 = 0;
  public static final int ID_m3 = 8;
  public static final int ID_m7 = 32;
  public static final int ID_n = 2;
  public static final int ID_n0 = 21;
  public static final int ID_n1 = 1;
  public static final int ID_n3 = 9;
  public static final int ID_n5 = 0;
  public static final int ID_n7 = 33;
  public static final int ID_o = 3;
  public static final int ID_o0 = 23;
  public static final int ID_o2 = 0;
  public static final int ID_o7 = 34;
  public static final int ID_p = 4;
  public static final int ID_p1 = 0;
  public static final int ID_p2 = 1;
  public static final int ID_p3 = 0;
  public static final int ID_p5 = 0;
  public static final int ID_p7 = 35;
  public static final int ID_q = 5;
  public static final int ID_q1 = 1;
  public static final int ID_q2 = 2;
  public static final int ID_q3 = 1;
  public static final int ID_q6 = 0;
  public static final int ID_q7 = 36;
  public static final int ID_r = 6;
  public static final int ID_r1 = 2;
  public static final int ID_r2 = 3;
  public static final int ID_r3 = 2;
  public static final int ID_r6 = 1;
  public static final int ID_r7 = 37;
  public static final int ID_s = 7;
  public static final int ID_s0 = 3;
  public static final int ID_s2 = 4;
  public static final int ID_s3 = 3;
  public static final int ID_s6 = 2;
  public static final int ID_s7 = 38;
  public static final int ID_t = 8;
  public static final int ID_t2 = 5;
  public static final int ID_t3 = 4;
  public static final int ID_t5 = 0;
  public static final int ID_t6 = 3;
  public static final int ID_t7 = 39;
  public static final int ID_u3 = 5;
  public static final int ID_u5 = 1;
  public static final int ID_u6 = 4;
  public static final int ID_u7 = 40;
  public static final int ID_v0 = 0;
  public static final int ID_v2 = 0;
  public static final int ID_v3 = 6;
  public static final int ID_v4 = 0;
  public static final int ID_v5 = 2;
  public static final int ID_v6 = 5;
  public static final int ID_v7 = 41;
  public static final int ID_w = 0;
  public static final int ID_w0 = 1;
  public static final int ID_w2 = 1;
  public static final int ID_w3 = 7;
  public static final int ID_w4 = 1;
  public static final int ID_w5 = 3;
  public static final int ID_w6 = 6;
  public static final int ID_w7 = 42;
  public static final int ID_x = 1;
  public static final int ID_x0 = 3;
  public static final int ID_x2 = 2;
  public static final int ID_x3 = 11;
  public static final int ID_x4 = 2;
  public static final int ID_x5 = 4;
  public static final int ID_x6 = 7;
  public static final int ID_x7 = 43;
  public static final int ID_y = 2;
  public static final int ID_y0 = 4;
  public static final int ID_y2 = 3;
  public static final int ID_y3 = 12;
  public static final int ID_y4 = 3;
  public static final int ID_y5 = 5;
  public static final int ID_y6 = 8;
  public static final int ID_y7 = 44;
  public static final int ID_z0 = 5;
  public static final int ID_z2 = 4;
  public static final int ID_z4 = 4;
  public static final int ID_z5 = 6;
  public static final int ID_z6 = 9;
  public static final int ID_z7 = 45;
  /**
   * Each non-empty array below lists its values in strictly ascending order, with no value
   * repeated inside one array. When adding a value, place it by numeric comparison to keep that
   * order. Inserting mid-array shifts every later entry up by one, so any constant used as a
   * position past that point then lands on a different value. ARRAY_a has 29 entries, valid
   * indexes 0 to 28.
   */
  public static final int[] ARRAY_a = new int[]{
    2130968668,
    2130968676,
    2130968677,
    2130968897,
    2130968898,
    2130968899,
    2130968900,
    2130968901,
    2130968902,
    2130968941,
    2130968973,
    2130968974,
    2130969024,
    2130969155,
    2130969163,
    2130969169,
    2130969170,
    2130969174,
    2130969194,
    2130969219,
    2130969350,
    2130969505,
    2130969564,
    2130969584,
    2130969585,
    2130969794,
    2130969798,
    2130970000,
    2130970014
  };
  /**
   * A one-entry array: index 0 is its only valid position, so among the constants only those equal
   * to 0 can read it. The same value also opens ARRAY_B1, ARRAY_g2 and ARRAY_u4, each at index 0
   * there as well.
   */
  public static final int[] ARRAY_b = new int[]{
    16842931
  };
  public static final int[] ARRAY_c = new int[]{
    16843071
  };
  /**
   * Empty: its length is 0, a loop over it runs no times, and any index, 0 included, throws
   * ArrayIndexOutOfBoundsException. ARRAY_z below is also empty but is a separate object. The two
   * compare unequal with == while java.util.Arrays.equals reports them equal.
   */
  public static final int[] ARRAY_d = new int[]{
  };
  /**
   * Shares its first two values with ARRAY_a, and its last value 2130970014 is also the last of
   * ARRAY_a, yet the positions differ. That value sits at index 5 here and at index 28 in ARRAY_a.
   * A position is therefore meaningful only for the array it was counted against.
   */
  public static final int[] ARRAY_e = new int[]{
    2130968668,
    2130968676,
    2130968831,
    2130969155,
    2130969798,
    2130970014
  };
  public static final int[] ARRAY_f = new int[]{
    2130969057,
    2130969200
  };
  public static final int[] ARRAY_g = new int[]{
    16842994,
    2130968737,
    2130968740,
    2130969338,
    2130969339,
    2130969500,
    2130969718,
    2130969726
  };
  /**
   * Holds the same six values, in the same order, as ARRAY_i6 further down. Each initializer
   * builds its own array, so the two are distinct under ==, and writing an element of one leaves
   * the other unchanged.
   */
  public static final int[] ARRAY_h = new int[]{
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
  /**
   * Its second value, 16843161, is also the first entry of ARRAY_j and the only entry of ARRAY_j6.
   * It is read at index 1 here but at index 0 in those two.
   */
  public static final int[] ARRAY_i = new int[]{
    16842960,
    16843161
  };
  public static final int[] ARRAY_j = new int[]{
    16843161,
    16843849,
    16843850,
    16843851
  };
  /**
   * The value 2130969024 at index 3 recurs in ARRAY_a, ARRAY_P, ARRAY_E1, ARRAY_F1, ARRAY_J1,
   * ARRAY_u2, ARRAY_s4, ARRAY_u4, ARRAY_q5 and ARRAY_V5, at a different index in each: 12, 2, 0,
   * 1, 4, 9, 1, 8, 5 and 6. ARRAY_E1 consists of that value alone.
   */
  public static final int[] ARRAY_k = new int[]{
    16842964,
    16843919,
    16844096,
    2130969024,
    2130969058,
    2130969326,
    2130969327,
    2130969328,
    2130969783
  };
  public static final int[] ARRAY_u = new int[]{
    2130969774,
    2130969775,
    2130969779,
    2130969780
  };
  public static final int[] ARRAY_v = new int[]{
    2130969322,
    2130969323,
    2130969324
  };
  public static final int[] ARRAY_z = new int[]{
  };
  public static final int[] ARRAY_A = new int[]{
    16843033,
    2130969762,
    2130969997,
    2130969998
  };
  public static final int[] ARRAY_B = new int[]{
    16843074,
    2130969993,
    2130969994,
    2130969995
  };
  public static final int[] ARRAY_C = new int[]{
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667
  };
  /**
   * Has 22 entries, indexes 0 to 21. Its last two values, 2130969908 and 2130969965, also end
   * ARRAY_p6, where they sit at indexes 14 and 15 instead of 20 and 21.
   */
  public static final int[] ARRAY_D = new int[]{
    16842804,
    2130968662,
    2130968663,
    2130968664,
    2130968665,
    2130968666,
    2130968999,
    2130969000,
    2130969003,
    2130969005,
    2130969007,
    2130969008,
    2130969009,
    2130969010,
    2130969028,
    2130969093,
    2130969129,
    2130969138,
    2130969246,
    2130969330,
    2130969908,
    2130969965
  };
  /**
   * At 127 entries this is the longest array here, indexes 0 to 126, so every ID_ constant, the
   * largest being 71, is in range for it. Its values step through long runs of consecutive numbers
   * broken by gaps, such as 2130968589 to 2130968601 followed directly by 2130968603. An added
   * value must go to its numeric place, not to the end.
   */
  public static final int[] ARRAY_E = new int[]{
    16842839,
    16842926,
    2130968589,
    2130968590,
    2130968591,
    2130968592,
    2130968593,
    2130968594,
    2130968595,
    2130968596,
    2130968597,
    2130968598,
    2130968599,
    2130968600,
    2130968601,
    2130968603,
    2130968604,
    2130968605,
    2130968606,
    2130968607,
    2130968608,
    2130968609,
    2130968610,
    2130968611,
    2130968612,
    2130968613,
    2130968614,
    2130968615,
    2130968616,
    2130968617,
    2130968618,
    2130968619,
    2130968620,
    2130968621,
    2130968626,
    2130968633,
    2130968634,
    2130968635,
    2130968636,
    2130968660,
    2130968710,
    2130968729,
    2130968730,
    2130968731,
    2130968732,
    2130968733,
    2130968742,
    2130968743,
    2130968777,
    2130968788,
    2130968844,
    2130968845,
    2130968846,
    2130968848,
    2130968849,
    2130968850,
    2130968851,
    2130968870,
    2130968872,
    2130968883,
    2130968912,
    2130968964,
    2130968969,
    2130968970,
    2130968976,
    2130968982,
    2130969015,
    2130969016,
    2130969020,
    2130969021,
    2130969023,
    2130969169,
    2130969188,
    2130969334,
    2130969335,
    2130969336,
    2130969337,
    2130969340,
    2130969341,
    2130969342,
    2130969343,
    2130969344,
    2130969345,
    2130969346,
    2130969347,
    2130969348,
    2130969534,
    2130969535,
    2130969536,
    2130969563,
    2130969565,
    2130969593,
    2130969596,
    2130969597,
    2130969598,
    2130969639,
    2130969644,
    2130969646,
    2130969647,
    2130969737,
    2130969738,
    2130969869,
    2130969931,
    2130969933,
    2130969934,
    2130969935,
    2130969937,
    2130969938,
    2130969939,
    2130969940,
    2130969952,
    2130969953,
    2130970017,
    2130970018,
    2130970020,
    2130970021,
    2130970069,
    2130970084,
    2130970085,
    2130970086,
    2130970087,
    2130970088,
    2130970089,
    2130970090,
    2130970091,
    2130970092,
    2130970093
  };
  public static final int[] ARRAY_F = new int[]{
    2130968669,
    2130968680,
    2130968681,
    2130968683,
    2130968684,
    2130968685,
    2130969171,
    2130969172,
    2130969426,
    2130969513,
    2130970067,
    2130970068
  };
  public static final int[] ARRAY_G = new int[]{
    16843065,
    2130969160,
    2130969195,
    2130969444,
    2130969710,
    2130969712,
    2130970029,
    2130970032,
    2130970037
  };
  /**
   * Has 17 entries, the same length as ARRAY_J1, and both hold 2130968678 and 2130969024. These
   * sit at indexes 1 and 2 here but at 1 and 4 in ARRAY_J1, so equal length does not make
   * positions interchangeable.
   */
  public static final int[] ARRAY_P = new int[]{
    2130968631,
    2130968678,
    2130969024,
    2130969076,
    2130969077,
    2130969078,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969164,
    2130969437,
    2130969504,
    2130969527,
    2130969529,
    2130969530,
    2130969608
  };
  public static final int[] ARRAY_Q = new int[]{
    16843072,
    2130968887,
    2130969213
  };
  /**
   * Has 24 entries. The seven values at indexes 14 to 20 are exactly the whole of ARRAY_Y1, which
   * holds them at indexes 0 to 6. For example, 2130969533 is read with index 20 here but index 6
   * there.
   */
  public static final int[] ARRAY_R = new int[]{
    16843039,
    16843040,
    16843840,
    2130968678,
    2130968692,
    2130968693,
    2130968694,
    2130968695,
    2130968696,
    2130968698,
    2130968699,
    2130968700,
    2130968701,
    2130969148,
    2130969375,
    2130969376,
    2130969377,
    2130969527,
    2130969529,
    2130969530,
    2130969533,
    2130969663,
    2130969671,
    2130969709
  };
  public static final int[] ARRAY_p0 = new int[]{
    2130968640
  };
  public static final int[] ARRAY_q0 = new int[]{
    2130969592,
    2130969707
  };
  /**
   * Has 13 entries. Its first value is the single entry of ARRAY_c and its second is the first
   * entry of ARRAY_Q. The five values from index 8 onward also appear in ARRAY_D5, though not at
   * the same positions.
   */
  public static final int[] ARRAY_r0 = new int[]{
    16843071,
    16843072,
    2130968753,
    2130968754,
    2130968755,
    2130968757,
    2130968758,
    2130968759,
    2130968903,
    2130968904,
    2130968906,
    2130968907,
    2130968909
  };
  public static final int[] ARRAY_t0 = new int[]{
    16843016,
    2130968774,
    2130968775,
    2130968776
  };
  /**
   * Has 42 entries, indexes 0 to 41. ID_v7 at 41 reaches its last entry, while ID_w7 at 42 or any
   * larger constant would throw ArrayIndexOutOfBoundsException here.
   */
  public static final int[] ARRAY_u0 = new int[]{
    16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130968780,
    2130968781,
    2130968785,
    2130968786,
    2130968789,
    2130968790,
    2130968791,
    2130968793,
    2130968794,
    2130968795,
    2130968796,
    2130968797,
    2130968798,
    2130968799,
    2130968804,
    2130968805,
    2130968806,
    2130968808,
    2130968824,
    2130968825,
    2130968826,
    2130968827,
    2130968828,
    2130968829,
    2130968830,
    2130969042,
    2130969161,
    2130969175,
    2130969180,
    2130969612,
    2130969663,
    2130969671,
    2130969714,
    2130969954,
    2130969971
  };
  /**
   * Has 7 entries. Its values 2130969660 and 2130969729 also close ARRAY_P2, at indexes 4 and 6
   * here versus 2 and 3 there.
   */
  public static final int[] ARRAY_j1 = new int[]{
    2130968779,
    2130968800,
    2130968801,
    2130968802,
    2130969660,
    2130969727,
    2130969729
  };
  public static final int[] ARRAY_k1 = new int[]{
    2130969196,
    2130969198,
    2130969199
  };
  public static final int[] ARRAY_l1 = new int[]{
    2130968820,
    2130968823
  };
  public static final int[] ARRAY_o1 = new int[]{
    2130968821,
    2130969406,
    2130969661
  };
  public static final int[] ARRAY_s1 = new int[]{
    2130968835,
    2130968836,
    2130968837,
    2130968910,
    2130969060,
    2130969061,
    2130969062,
    2130969063,
    2130969064,
    2130969065,
    2130969066,
    2130969067,
    2130969075,
    2130969140,
    2130969430,
    2130969633,
    2130969635,
    2130969784,
    2130970000,
    2130970002,
    2130970003,
    2130970010,
    2130970013,
    2130970016
  };
  public static final int[] ARRAY_t1 = new int[]{
    2130969260,
    2130969261
  };
  public static final int[] ARRAY_u1 = new int[]{
    16843173,
    16843551,
    16844359,
    2130968641,
    2130969242
  };
  public static final int[] ARRAY_v1 = new int[]{
    16843015,
    2130968734,
    2130968744,
    2130968745
  };
  /**
   * Has 124 entries, indexes 0 to 123. Its long middle run of consecutive values recurs in
   * ARRAY_x1, ARRAY_z1 and ARRAY_e2, but not entry for entry. This array contains 2130969280 and
   * 2130969303, ARRAY_z1 holds neither, and ARRAY_e2 has no 2130969296. A value shared by these
   * arrays can therefore sit at a different position in each.
   */
  public static final int[] ARRAY_w1 = new int[]{
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968646,
    2130968649,
    2130968687,
    2130968688,
    2130968689,
    2130968772,
    2130968892,
    2130968893,
    2130968997,
    2130969109,
    2130969110,
    2130969111,
    2130969112,
    2130969113,
    2130969114,
    2130969115,
    2130969116,
    2130969117,
    2130969118,
    2130969119,
    2130969120,
    2130969121,
    2130969123,
    2130969124,
    2130969125,
    2130969126,
    2130969127,
    2130969151,
    2130969262,
    2130969263,
    2130969264,
    2130969265,
    2130969266,
    2130969267,
    2130969268,
    2130969269,
    2130969270,
    2130969271,
    2130969272,
    2130969273,
    2130969274,
    2130969275,
    2130969276,
    2130969277,
    2130969278,
    2130969279,
    2130969280,
    2130969281,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969286,
    2130969287,
    2130969288,
    2130969289,
    2130969290,
    2130969291,
    2130969292,
    2130969293,
    2130969294,
    2130969295,
    2130969296,
    2130969297,
    2130969298,
    2130969299,
    2130969300,
    2130969301,
    2130969302,
    2130969303,
    2130969304,
    2130969305,
    2130969306,
    2130969307,
    2130969309,
    2130969310,
    2130969311,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969320,
    2130969325,
    2130969494,
    2130969495,
    2130969542,
    2130969550,
    2130969556,
    2130969587,
    2130969588,
    2130969589,
    2130970040,
    2130970042,
    2130970044,
    2130970074
  };
  /**
   * Has 115 entries. The first 25, indexes 0 to 24, are the smaller values, so 2130968687 falls at
   * index 25. ARRAY_w1 reaches the same value only at index 29, behind its 27 smaller values plus
   * 2130968646 and 2130968649.
   */
  public static final int[] ARRAY_x1 = new int[]{
    16842948,
    16842965,
    16842966,
    16842967,
    16842968,
    16842969,
    16842972,
    16842996,
    16842997,
    16842998,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843699,
    16843700,
    16843701,
    16843702,
    16843840,
    16844091,
    16844092,
    2130968687,
    2130968688,
    2130968689,
    2130968772,
    2130968812,
    2130968813,
    2130968814,
    2130968815,
    2130968816,
    2130968889,
    2130968892,
    2130968893,
    2130969109,
    2130969110,
    2130969111,
    2130969112,
    2130969113,
    2130969114,
    2130969115,
    2130969116,
    2130969117,
    2130969118,
    2130969119,
    2130969120,
    2130969121,
    2130969123,
    2130969124,
    2130969125,
    2130969126,
    2130969127,
    2130969151,
    2130969254,
    2130969262,
    2130969263,
    2130969264,
    2130969265,
    2130969266,
    2130969267,
    2130969268,
    2130969269,
    2130969270,
    2130969271,
    2130969272,
    2130969273,
    2130969274,
    2130969275,
    2130969276,
    2130969277,
    2130969278,
    2130969279,
    2130969280,
    2130969281,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969286,
    2130969287,
    2130969288,
    2130969289,
    2130969290,
    2130969291,
    2130969292,
    2130969293,
    2130969294,
    2130969295,
    2130969296,
    2130969297,
    2130969298,
    2130969299,
    2130969300,
    2130969301,
    2130969302,
    2130969303,
    2130969304,
    2130969305,
    2130969306,
    2130969307,
    2130969309,
    2130969310,
    2130969311,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969320,
    2130969321,
    2130969325
  };
  public static final int[] ARRAY_y1 = new int[]{
    2130968895,
    2130969555
  };
  /**
   * Has 122 entries. It holds 16843189 and 16843190, which ARRAY_w1 does not, so despite largely
   * matching contents a position in one does not carry over to the other.
   */
  public static final int[] ARRAY_z1 = new int[]{
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843189,
    16843190,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968646,
    2130968649,
    2130968687,
    2130968688,
    2130968689,
    2130968772,
    2130968888,
    2130968892,
    2130968893,
    2130968962,
    2130968997,
    2130969109,
    2130969110,
    2130969111,
    2130969112,
    2130969113,
    2130969114,
    2130969115,
    2130969116,
    2130969117,
    2130969118,
    2130969119,
    2130969120,
    2130969121,
    2130969123,
    2130969124,
    2130969125,
    2130969126,
    2130969127,
    2130969151,
    2130969262,
    2130969263,
    2130969264,
    2130969265,
    2130969266,
    2130969267,
    2130969268,
    2130969269,
    2130969270,
    2130969271,
    2130969272,
    2130969273,
    2130969274,
    2130969275,
    2130969276,
    2130969277,
    2130969278,
    2130969279,
    2130969281,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969286,
    2130969287,
    2130969288,
    2130969289,
    2130969290,
    2130969291,
    2130969292,
    2130969293,
    2130969294,
    2130969295,
    2130969296,
    2130969297,
    2130969298,
    2130969299,
    2130969300,
    2130969301,
    2130969302,
    2130969304,
    2130969305,
    2130969306,
    2130969307,
    2130969309,
    2130969310,
    2130969311,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969320,
    2130969325,
    2130969494,
    2130969495,
    2130969542,
    2130969550,
    2130969556,
    2130969589,
    2130970042,
    2130970044
  };
  public static final int[] ARRAY_A1 = new int[]{
    2130969241,
    2130969782
  };
  public static final int[] ARRAY_B1 = new int[]{
    16842931,
    2130969257,
    2130969258,
    2130969259,
    2130969308,
    2130969318,
    2130969319
  };
  public static final int[] ARRAY_C1 = new int[]{
    2130968658,
    2130968935,
    2130968936,
    2130968937,
    2130968938,
    2130968939,
    2130968940,
    2130968942,
    2130968943,
    2130968944,
    2130969439
  };
  public static final int[] ARRAY_D1 = new int[]{
    2130968655,
    2130968656,
    2130968686,
    2130968843,
    2130969006,
    2130969147,
    2130969736,
    2130969978
  };
  public static final int[] ARRAY_E1 = new int[]{
    2130969024
  };
  public static final int[] ARRAY_F1 = new int[]{
    2130968834,
    2130969024,
    2130969068,
    2130969069,
    2130969161,
    2130969714,
    2130969719
  };
  public static final int[] ARRAY_G1 = new int[]{
    2130968690,
    2130968691
  };
  public static final int[] ARRAY_J1 = new int[]{
    16842766,
    2130968678,
    2130968679,
    2130968709,
    2130969024,
    2130969042,
    2130969083,
    2130969084,
    2130969161,
    2130969173,
    2130969429,
    2130969582,
    2130969612,
    2130969663,
    2130969671,
    2130969714,
    2130970061
  };
  /**
   * Its single value is the first entry of ARRAY_G1, so index 0 reads the same number from either
   * array. Index 1 exists only in ARRAY_G1.
   */
  public static final int[] ARRAY_K1 = new int[]{
    2130968690
  };
  public static final int[] ARRAY_M1 = new int[]{
    2130969230,
    2130969331
  };
  public static final int[] ARRAY_N1 = new int[]{
    2130969130,
    2130969131,
    2130969132,
    2130969133,
    2130969134,
    2130969135,
    2130969136
  };
  public static final int[] ARRAY_O1 = new int[]{
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130969128,
    2130969137,
    2130969138,
    2130969139,
    2130970049
  };
  public static final int[] ARRAY_P1 = new int[]{
    16843017,
    16843264,
    2130969142
  };
  public static final int[] ARRAY_T1 = new int[]{
    16842755,
    16842960,
    16842961
  };
  /**
   * Matches ARRAY_T1 without its middle value. As a result, 16842961 is at index 1 here but at
   * index 2 in ARRAY_T1, and the same constant reads different values from the two.
   */
  public static final int[] ARRAY_U1 = new int[]{
    16842755,
    16842961
  };
  public static final int[] ARRAY_V1 = new int[]{
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051
  };
  public static final int[] ARRAY_W1 = new int[]{
    16843173,
    16844052
  };
  public static final int[] ARRAY_X1 = new int[]{
    2130968643,
    2130968702,
    2130968728,
    2130968911,
    2130968932,
    2130969189,
    2130969190,
    2130969191,
    2130969192,
    2130969525,
    2130969626,
    2130969627,
    2130969630,
    2130970076
  };
  public static final int[] ARRAY_Y1 = new int[]{
    2130969375,
    2130969376,
    2130969377,
    2130969527,
    2130969529,
    2130969530,
    2130969533
  };
  public static final int[] ARRAY_Z1 = new int[]{
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968934,
    2130969144,
    2130969494,
    2130969496,
    2130970040,
    2130970042,
    2130970044
  };
  /**
   * Has 21 entries, and its first 16 match ARRAY_c2 value for value. The last five are offset by
   * one from those of ARRAY_c2: 2130970078 is at index 16 here and index 17 there. Only this array
   * holds 2130970082, and only ARRAY_c2 holds 2130970077.
   */
  public static final int[] ARRAY_a2 = new int[]{
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968934,
    2130969144,
    2130969494,
    2130969496,
    2130970042,
    2130970044,
    2130970078,
    2130970079,
    2130970080,
    2130970081,
    2130970082
  };
  public static final int[] ARRAY_b2 = new int[]{
    2130968934,
    2130968997,
    2130969144,
    2130969239,
    2130969496,
    2130969542,
    2130969544,
    2130969545,
    2130969546,
    2130969547,
    2130969730,
    2130970042
  };
  public static final int[] ARRAY_c2 = new int[]{
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968934,
    2130969144,
    2130969494,
    2130969496,
    2130970042,
    2130970044,
    2130970077,
    2130970078,
    2130970079,
    2130970080,
    2130970081
  };
  public static final int[] ARRAY_d2 = new int[]{
    2130969144,
    2130969496,
    2130969497,
    2130969498,
    2130969515,
    2130969517,
    2130969518,
    2130970046,
    2130970047,
    2130970048,
    2130970071,
    2130970072,
    2130970073
  };
  /**
   * Has 76 entries, indexes 0 to 75, so every constant up to ID_X7 at 71 fits. It ends with four
   * values, from 2130969427 up to 2130969447, that none of ARRAY_w1, ARRAY_x1 or ARRAY_z1 contain.
   */
  public static final int[] ARRAY_e2 = new int[]{
    16842948,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843701,
    16843702,
    2130968687,
    2130968688,
    2130968689,
    2130968772,
    2130968892,
    2130968893,
    2130969151,
    2130969262,
    2130969263,
    2130969264,
    2130969265,
    2130969266,
    2130969267,
    2130969268,
    2130969269,
    2130969270,
    2130969271,
    2130969272,
    2130969273,
    2130969274,
    2130969275,
    2130969276,
    2130969277,
    2130969278,
    2130969279,
    2130969280,
    2130969281,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969286,
    2130969287,
    2130969288,
    2130969289,
    2130969290,
    2130969291,
    2130969292,
    2130969293,
    2130969294,
    2130969295,
    2130969297,
    2130969298,
    2130969299,
    2130969300,
    2130969301,
    2130969302,
    2130969303,
    2130969304,
    2130969305,
    2130969306,
    2130969307,
    2130969309,
    2130969310,
    2130969311,
    2130969312,
    2130969313,
    2130969314,
    2130969315,
    2130969316,
    2130969317,
    2130969320,
    2130969325,
    2130969427,
    2130969433,
    2130969443,
    2130969447
  };
  public static final int[] ARRAY_f2 = new int[]{
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130968974,
    2130968979,
    2130969435,
    2130969713
  };
  public static final int[] ARRAY_g2 = new int[]{
    16842931,
    16842996,
    16842997,
    16843137
  };
  public static final int[] ARRAY_h2 = new int[]{
    2130969193,
    2130969197
  };
  public static final int[] ARRAY_k2 = new int[]{
    16843436,
    16843437
  };
  public static final int[] ARRAY_l2 = new int[]{
    2130968671,
    2130968672,
    2130968673,
    2130968674
  };
  public static final int[] ARRAY_m2 = new int[]{
    2130969378,
    2130969379,
    2130969380,
    2130969381,
    2130969382,
    2130969383
  };
  public static final int[] ARRAY_n2 = new int[]{
    16843296,
    16843916,
    2130969722,
    2130969723,
    2130969724,
    2130969725
  };
  /**
   * Has 22 entries. Indexes 1 to 4 hold 16843191 through 16843194, which also open ARRAY_d3 at
   * indexes 0 to 3. The same number is thus reached with an index one lower there.
   */
  public static final int[] ARRAY_u2 = new int[]{
    16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130968678,
    2130968679,
    2130968920,
    2130969024,
    2130969174,
    2130969176,
    2130969177,
    2130969178,
    2130969181,
    2130969182,
    2130969612,
    2130969663,
    2130969671,
    2130969786,
    2130969787,
    2130970015
  };
  public static final int[] ARRAY_P2 = new int[]{
    16842766,
    2130968778,
    2130969660,
    2130969729
  };
  public static final int[] ARRAY_U2 = new int[]{
    16843277,
    2130968948,
    2130968949,
    2130968950,
    2130968951,
    2130969511,
    2130969595,
    2130970094,
    2130970095,
    2130970096
  };
  public static final int[] ARRAY_d3 = new int[]{
    16843191,
    16843192,
    16843193,
    16843194,
    2130969211,
    2130969223,
    2130969224,
    2130969231,
    2130969232,
    2130969236
  };
  public static final int[] ARRAY_o3 = new int[]{
    16843237,
    2130968756,
    2130968780,
    2130968782,
    2130968783,
    2130968784,
    2130968785,
    2130969612,
    2130969663,
    2130969671,
    2130969776,
    2130969786,
    2130969787
  };
  /**
   * Shares its first two values with ARRAY_v1. Its value 2130968744 sits at index 5 here, at index
   * 2 in ARRAY_v1 and at index 0 in ARRAY_M3.
   */
  public static final int[] ARRAY_z3 = new int[]{
    16843015,
    2130968734,
    2130968736,
    2130968738,
    2130968739,
    2130968744,
    2130968771,
    2130968787,
    2130969046,
    2130969053,
    2130970063
  };
  public static final int[] ARRAY_K3 = new int[]{
    2130969777,
    2130969778
  };
  public static final int[] ARRAY_L3 = new int[]{
    2130968975,
    2130968977,
    2130968978,
    2130968981,
    2130969247
  };
  public static final int[] ARRAY_M3 = new int[]{
    2130968744,
    2130970063
  };
  public static final int[] ARRAY_P3 = new int[]{
    2130969663,
    2130969671
  };
  public static final int[] ARRAY_S3 = new int[]{
    2130969981,
    2130969982,
    2130969983,
    2130970033,
    2130970034,
    2130970035
  };
  public static final int[] ARRAY_T3 = new int[]{
    16843958,
    16844159,
    2130969330
  };
  /**
   * Identical to ARRAY_T3 except at index 0. Indexes 1 and 2 read the same values from both
   * arrays, while index 0 does not.
   */
  public static final int[] ARRAY_X3 = new int[]{
    16842804,
    16844159,
    2130969330
  };
  public static final int[] ARRAY_b4 = new int[]{
    2130968822,
    2130969240
  };
  public static final int[] ARRAY_c4 = new int[]{
    2130969351,
    2130969353,
    2130969504,
    2130969795,
    2130970001
  };
  public static final int[] ARRAY_i4 = new int[]{
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232
  };
  public static final int[] ARRAY_j4 = new int[]{
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130968602,
    2130968622,
    2130968624,
    2130968642,
    2130968896,
    2130969181,
    2130969182,
    2130969514,
    2130969711,
    2130970023
  };
  public static final int[] ARRAY_k4 = new int[]{
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130969581,
    2130969788
  };
  public static final int[] ARRAY_l4 = new int[]{
    2130969448,
    2130969449,
    2130969450,
    2130969451,
    2130969452,
    2130969453
  };
  public static final int[] ARRAY_m4 = new int[]{
    2130968646,
    2130968649,
    2130968997,
    2130969493,
    2130969495,
    2130969542,
    2130969587,
    2130969588,
    2130969589,
    2130970042
  };
  public static final int[] ARRAY_n4 = new int[]{
    2130969516,
    2130969519
  };
  public static final int[] ARRAY_o4 = new int[]{
    2130968652,
    2130968933,
    2130969254,
    2130969454,
    2130969494,
    2130969715
  };
  public static final int[] ARRAY_p4 = new int[]{
    2130968952,
    2130969255
  };
  public static final int[] ARRAY_q4 = new int[]{
    2130969904,
    2130969905,
    2130969906
  };
  public static final int[] ARRAY_r4 = new int[]{
    16843093,
    16843097,
    16843173,
    2130969374,
    2130969663
  };
  public static final int[] ARRAY_s4 = new int[]{
    2130968678,
    2130969024,
    2130969209,
    2130969210,
    2130969215,
    2130969216,
    2130969220,
    2130969221,
    2130969222,
    2130969234,
    2130969235,
    2130969236,
    2130969245,
    2130969436
  };
  public static final int[] ARRAY_t4 = new int[]{
    2130969154,
    2130969218,
    2130969438,
    2130969527,
    2130969533
  };
  /**
   * Has 35 entries, indexes 0 to 34. ID_o7 at 34 is its last position, and ID_p7 at 35 or any
   * larger constant falls outside it.
   */
  public static final int[] ARRAY_u4 = new int[]{
    16842931,
    16842964,
    16842973,
    16843039,
    2130968712,
    2130968977,
    2130968978,
    2130969013,
    2130969024,
    2130969154,
    2130969210,
    2130969212,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969233,
    2130969236,
    2130969237,
    2130969436,
    2130969663,
    2130969671,
    2130969789,
    2130969790,
    2130969791,
    2130969792,
    2130970024
  };
  public static final int[] ARRAY_c5 = new int[]{
    2130968819,
    2130969902
  };
  public static final int[] ARRAY_d5 = new int[]{
    2130968659,
    2130968993,
    2130968994,
    2130968995,
    2130969329,
    2130969423,
    2130969432,
    2130969499,
    2130969509,
    2130969521,
    2130969625,
    2130969744,
    2130969745,
    2130969746,
    2130969747,
    2130969748,
    2130970025,
    2130970026,
    2130970027
  };
  public static final int[] ARRAY_e5 = new int[]{
    16843126,
    16843465,
    2130969524
  };
  public static final int[] ARRAY_f5 = new int[]{
    2130969773
  };
  public static final int[] ARRAY_g5 = new int[]{
    16842972,
    16843551,
    2130969296,
    2130969494,
    2130970074
  };
  public static final int[] ARRAY_h5 = new int[]{
    2130969406
  };
  public static final int[] ARRAY_j5 = new int[]{
    2130969445,
    2130970066
  };
  public static final int[] ARRAY_k5 = new int[]{
    2130969526,
    2130969532
  };
  public static final int[] ARRAY_l5 = new int[]{
    16842948,
    16842987,
    16842993,
    2130969085,
    2130969086,
    2130969087,
    2130969088,
    2130969089,
    2130969256,
    2130969610,
    2130969735,
    2130969763
  };
  public static final int[] ARRAY_m5 = new int[]{
    2130969202
  };
  public static final int[] ARRAY_o5 = new int[]{
    2130968697
  };
  public static final int[] ARRAY_q5 = new int[]{
    16842804,
    16843087,
    16843088,
    2130968953,
    2130968956,
    2130969024,
    2130969141,
    2130969162,
    2130969504,
    2130969786,
    2130969787,
    2130969999
  };
  /**
   * Has 27 entries, indexes 0 to 26. ID_g7 at 26 is the largest of the 7-suffixed constants that
   * still fits, and ID_h7 at 27 does not.
   */
  public static final int[] ARRAY_r5 = new int[]{
    16842804,
    16842970,
    16843039,
    16843087,
    16843088,
    16843296,
    16843364,
    2130968647,
    2130968648,
    2130968661,
    2130968824,
    2130968886,
    2130968955,
    2130969149,
    2130969154,
    2130969162,
    2130969183,
    2130969253,
    2130969590,
    2130969591,
    2130969636,
    2130969637,
    2130969638,
    2130969793,
    2130969802,
    2130970062,
    2130970075
  };
  public static final int[] ARRAY_s5 = new int[]{
    2130968915,
    2130968916,
    2130968917,
    2130968918,
    2130968919,
    2130968921,
    2130968922,
    2130968923,
    2130968924,
    2130968925
  };
  /**
   * Holds all five of the larger values of ARRAY_r0 plus 2130968905 and 2130968908 between them.
   * For example, 2130968909 is at index 6 here but at index 12 in ARRAY_r0.
   */
  public static final int[] ARRAY_D5 = new int[]{
    2130968903,
    2130968904,
    2130968905,
    2130968906,
    2130968907,
    2130968908,
    2130968909,
    2130969663,
    2130969671,
    2130969786,
    2130969787
  };
  public static final int[] ARRAY_N5 = new int[]{
    16843039,
    16843040,
    16843840,
    2130968678,
    2130968692,
    2130968914,
    2130969663,
    2130969671
  };
  public static final int[] ARRAY_T5 = new int[]{
    16842766,
    16842788,
    16843078,
    16843486,
    16843487,
    2130969152,
    2130969153,
    2130969243,
    2130969244,
    2130969446,
    2130969979,
    2130969980,
    2130969984,
    2130969985,
    2130969986,
    2130969990,
    2130969991,
    2130969992,
    2130969996,
    2130970029,
    2130970030,
    2130970031,
    2130970036
  };
  public static final int[] ARRAY_U5 = new int[]{
    2130969732,
    2130969733,
    2130969734
  };
  public static final int[] ARRAY_V5 = new int[]{
    16843039,
    2130968623,
    2130968650,
    2130968675,
    2130968678,
    2130968679,
    2130969024,
    2130969424,
    2130969663,
    2130969671
  };
  public static final int[] ARRAY_g6 = new int[]{
    16842930,
    16843126,
    16843131,
    16843362,
    2130969564
  };
  public static final int[] ARRAY_h6 = new int[]{
    16842960,
    2130968894
  };
  /**
   * Equal in content to ARRAY_h but a separate object. The two stay equal only as long as both
   * literals are edited the same way.
   */
  public static final int[] ARRAY_i6 = new int[]{
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533
  };
  public static final int[] ARRAY_j6 = new int[]{
    16843161
  };
  public static final int[] ARRAY_k6 = new int[]{
    2130968957
  };
  public static final int[] ARRAY_l6 = new int[]{
    16843044,
    16843045,
    16843074,
    2130969717,
    2130969743,
    2130969865,
    2130969866,
    2130969870,
    2130969987,
    2130969988,
    2130969989,
    2130970028,
    2130970038,
    2130970039
  };
  /**
   * Its single value is also the last entry of ARRAY_M3 (index 1) and of ARRAY_z3 (index 10).
   */
  public static final int[] ARRAY_m6 = new int[]{
    2130970063
  };
  public static final int[] ARRAY_n6 = new int[]{
    16842754,
    16842994,
    16843087
  };
  /**
   * Has 27 entries from 2130969873 to 2130969901. The run is consecutive except that 2130969895
   * and 2130969898 are absent: indexes 0 to 21 cover 2130969873 to 2130969894, then 2130969896 is
   * at index 22 and 2130969901 at index 26.
   */
  public static final int[] ARRAY_o6 = new int[]{
    2130969873,
    2130969874,
    2130969875,
    2130969876,
    2130969877,
    2130969878,
    2130969879,
    2130969880,
    2130969881,
    2130969882,
    2130969883,
    2130969884,
    2130969885,
    2130969886,
    2130969887,
    2130969888,
    2130969889,
    2130969890,
    2130969891,
    2130969892,
    2130969893,
    2130969894,
    2130969896,
    2130969897,
    2130969899,
    2130969900,
    2130969901
  };
  public static final int[] ARRAY_p6 = new int[]{
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130969129,
    2130969138,
    2130969908,
    2130969965
  };
  public static final int[] ARRAY_D6 = new int[]{
    2130969960
  };
  /**
   * Has 72 entries, indexes 0 to 71, so ID_X7 at 71, the largest constant, reads exactly its last
   * element. Any larger value would throw ArrayIndexOutOfBoundsException.
   */
  public static final int[] ARRAY_F6 = new int[]{
    16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    16843095,
    16843098,
    2130968717,
    2130968718,
    2130968719,
    2130968720,
    2130968721,
    2130968722,
    2130968723,
    2130968724,
    2130968725,
    2130968726,
    2130968727,
    2130968926,
    2130968927,
    2130968928,
    2130968929,
    2130968930,
    2130968931,
    2130969032,
    2130969033,
    2130969034,
    2130969035,
    2130969036,
    2130969037,
    2130969038,
    2130969039,
    2130969047,
    2130969048,
    2130969049,
    2130969050,
    2130969051,
    2130969052,
    2130969054,
    2130969055,
    2130969059,
    2130969156,
    2130969157,
    2130969158,
    2130969159,
    2130969165,
    2130969166,
    2130969167,
    2130969168,
    2130969537,
    2130969538,
    2130969539,
    2130969540,
    2130969541,
    2130969552,
    2130969553,
    2130969554,
    2130969578,
    2130969579,
    2130969580,
    2130969663,
    2130969671,
    2130969766,
    2130969767,
    2130969768,
    2130969769,
    2130969770,
    2130969771,
    2130969772,
    2130969799,
    2130969800,
    2130969801
  };
  public static final int[] ARRAY_Y7 = new int[]{
    16842804,
    2130969040,
    2130969041
  };
  /**
   * Has 30 entries. Indexes 5 to 10 hold 2130968897 through 2130968902, the same six values that
   * ARRAY_a holds at indexes 3 to 8. The run is shifted by two positions between the arrays.
   */
  public static final int[] ARRAY_c8 = new int[]{
    16842927,
    16843072,
    2130968735,
    2130968832,
    2130968833,
    2130968897,
    2130968898,
    2130968899,
    2130968900,
    2130968901,
    2130968902,
    2130969350,
    2130969352,
    2130969425,
    2130969436,
    2130969502,
    2130969503,
    2130969564,
    2130969794,
    2130969796,
    2130969797,
    2130970000,
    2130970004,
    2130970005,
    2130970006,
    2130970007,
    2130970008,
    2130970009,
    2130970011,
    2130970012
  };
  public static final int[] ARRAY_d8 = new int[]{
    16842804,
    16842904,
    16842965,
    16842998,
    16843071,
    16843072,
    16843087,
    2130968678
  };
  public static final int[] ARRAY_e8 = new int[]{
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130970040
  };
  public static final int[] ARRAY_f8 = new int[]{
    16842960,
    2130968667,
    2130968890,
    2130968891,
    2130969018,
    2130969255,
    2130969491,
    2130969542,
    2130969764,
    2130970041,
    2130970043
  };
  /**
   * Its first value, 2130968894, is the second entry of ARRAY_h6, at index 0 here and index 1
   * there.
   */
  public static final int[] ARRAY_g8 = new int[]{
    2130968894,
    2130969604,
    2130969605,
    2130969606,
    2130969607
  };
  public static final int[] ARRAY_h8 = new int[]{
    16842752,
    16842970,
    2130969528,
    2130969531,
    2130969977
  };
  public static final int[] ARRAY_i8 = new int[]{
    16842964,
    2130968678,
    2130968679
  };
  public static final int[] ARRAY_j8 = new int[]{
    16842948
  };
  /**
   * The last array initialized, with three entries and valid indexes 0 to 2. Its first value
   * 16842960 also opens ARRAY_i and ARRAY_h6, where it likewise sits at index 0.
   */
  public static final int[] ARRAY_k8 = new int[]{
    16842960,
    16842994,
    16842995
  };
}
