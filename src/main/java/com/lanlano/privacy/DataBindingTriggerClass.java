/*
 * An empty class that carries the BindingBuildInfo annotation for the data binding build.
 */
package com.lanlano.privacy;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
