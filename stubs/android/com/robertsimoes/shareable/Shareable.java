// Stand-in for com.robertsimoes:shareable, which no registry here serves:
// every channel shares the message through the platform's ACTION_SEND chooser.
package com.robertsimoes.shareable;

import android.content.Context;
import android.content.Intent;

public class Shareable {

    private final Context context;
    private final String message;

    private Shareable(Builder builder) {
        context = builder.context;
        message = builder.message;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static class Builder {

        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /** The stand-in offers the chooser for any channel. */
        public Builder socialChannel(int channel) {
            return this;
        }

        public Shareable build() {
            return new Shareable(this);
        }
    }
}
