// Stand-in for ViewModelProvider (shrunk m0_2) as lifecycle 2.5 has it: Factory b_2 makes a view model from
// its class and creation extras. The served lifecycle 2.3.1 has no extras, so b_2 is also a 2.3.1 Factory
// whose create(cls) hands on to b(cls, empty extras).
package androidx.lifecycle;

import viewmodel.factory.MutableCreationExtras;

public final class m0_2 {
    public interface b_2 extends ViewModelProvider.Factory {
        ViewModel b(Class cls, MutableCreationExtras extras);

        @Override
        @SuppressWarnings("unchecked")
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) b(modelClass, new MutableCreationExtras(0));
        }
    }
}
