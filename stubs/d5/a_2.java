// Stand-in for GMS base's Api (play-services-base is kept out of the build), shrunk d5.a_2; e_2 is Api.Client.
package d5;

public final class a_2<O> {
    public interface e_2 {
    }
}
