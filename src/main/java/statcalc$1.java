/**
 * Declares an empty package-private class with no fields or methods beyond the defaults.
 */
class statcalc$1{}
