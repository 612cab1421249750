package com.obvivia.z3studios.bouncenglide;

/**
 * Made by GamePanel and handed to MainScreen, which keeps the themes itself and calls nothing on
 * it.
 */
public class ThemeHandler {
}
