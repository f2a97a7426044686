package viewmodel;

import util.PixelExtractor;

public final class MutableCreationExtras extends BaseExtras {
    public MutableCreationExtras(BaseExtras initialExtras) {
        super();
        PixelExtractor.checkNotNull(initialExtras, "initialExtras");
        // Starts with a copy of every entry in initialExtras.
        this.values.putAll(initialExtras.values);
    }
}
