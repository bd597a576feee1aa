package me.yokeyword.fragmentation;

/** Stand-in for Fragmentation 1.x ISupportActivity. */
public interface ISupportActivity {
    void onBackPressedSupport();
}
