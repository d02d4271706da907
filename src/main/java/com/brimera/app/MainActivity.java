/*
 * Android activity that inherits all its behavior from Capacitor's BridgeActivity and adds no
 * overrides.
 */
package com.brimera.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
