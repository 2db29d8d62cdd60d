package d.a.a.w;

/**
 * Stand-in for Lottie's FontCharacter, under the shrunk name d.a.a.d_2 declares (no published
 * package has it); compositions here have no characters.
 */
public class d_2 {
}
