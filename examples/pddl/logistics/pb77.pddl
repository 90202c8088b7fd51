(define (problem logistics-77)
  (:domain logistics)
  (:objects city1 city2 city3 - city office1 office2 office3 - location
    airport1 airport2 airport3 - airport truck1 truck2 truck3 - truck plane1 plane2 - airplane
    parcel1 parcel2 parcel3 parcel4 parcel5 - package)
  (:init (in-city office1 city1) (in-city airport1 city1) (in-city office2 city2)
    (in-city airport2 city2) (in-city office3 city3) (in-city airport3 city3)
    (at truck1 office1) (at truck2 airport2) (at truck3 office3) (at plane1 airport1)
    (at plane2 airport3) (at parcel1 office1) (at parcel2 office2) (at parcel3 airport3)
    (at parcel4 office3) (at parcel5 airport1))
  (:goal (and (at parcel1 office2) (at parcel2 office3) (at parcel3 office1) (at parcel4 airport2)
    (at parcel5 office3))))
