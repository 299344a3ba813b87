package com.dortario.healthcarebluebook.kmp;

public final class R {
  private R() {
    // Prevent instantiation
  }
}
