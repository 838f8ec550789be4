/*
 * Launch arguments, an Intent and saved state, passed to every route test and handler.
 */
package com.salesforce.chatter.activity.router;

import android.content.Intent;
import android.os.Bundle;

public abstract class RouteArgs {
    public abstract Intent getIntent();

    public abstract Bundle getSavedInstanceState();

    public abstract static class Builder {
    }
}
